// Stand-in for com.google.android.exoplayer2.ui.PlayerNotificationManager (ExoPlayer 2): the real-named base of g9.j_2 and its description adapter, under the names the app's adapter implements.
package com.google.android.exoplayer2.ui;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import app.media.ArtworkCallback;

import u7.f2_2;

public abstract class PlayerNotificationManager {
    public interface MediaDescriptionAdapter {
        CharSequence getTitle(f2_2 player);

        CharSequence getArtist(f2_2 player);

        PendingIntent createNotificationIntent();

        // Large icon now, or null; a later artwork goes through the callback.
        default Bitmap getArtwork(f2_2 player, ArtworkCallback callback) {
            return null;
        }
    }
}
