// Stand-in for PlayerNotificationManager.BitmapCallback under its R8 name (ExoPlayer 2): c = the manager (g9.j_2), b = notification tag.
package q0;

public class i_2 {
    public final Object c;
    public final int b;

    public i_2(Object manager, int notificationTag) {
        c = manager;
        b = notificationTag;
    }
}
