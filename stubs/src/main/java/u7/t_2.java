// Stand-in for ExoPlayer.Builder under its R8 name (ExoPlayer 2): holds the context; t = build() already called.
package u7;

import android.content.Context;

public final class t_2 {
    public final Context a;
    public boolean t;

    public t_2(Context context) {
        a = context;
    }
}
