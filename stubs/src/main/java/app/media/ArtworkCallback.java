// Stand-in for PlayerNotificationManager.BitmapCallback (ExoPlayer 2) under the name the app's notification adapter uses; q0.i_2 is its R8 name.
package app.media;

public class ArtworkCallback extends q0.i_2 {
    public ArtworkCallback(Object manager, int notificationTag) {
        super(manager, notificationTag);
    }
}
