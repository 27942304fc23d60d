// Stand-in for PlayerNotificationManager.MediaDescriptionAdapter under its R8 name (ExoPlayer 2): l artwork, m title, w artist, c content intent; the real names delegate to them.
package g9;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import u7.f2_2;

public interface h_2 extends PlayerNotificationManager.MediaDescriptionAdapter {
    Bitmap l(f2_2 player, q0.i_2 callback);

    CharSequence m(f2_2 player);

    CharSequence w(f2_2 player);

    PendingIntent c();

    @Override
    default CharSequence getTitle(f2_2 player) {
        return m(player);
    }

    @Override
    default CharSequence getArtist(f2_2 player) {
        return w(player);
    }

    @Override
    default Bitmap getArtwork(f2_2 player, app.media.ArtworkCallback callback) {
        return l(player, callback);
    }

    @Override
    default PendingIntent createNotificationIntent() {
        return c();
    }
}
