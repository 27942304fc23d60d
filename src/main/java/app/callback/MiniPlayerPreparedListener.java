/*
 * Records that media preparation finished and forwards the prepared player to the MiniPlayer held
 * by weak reference, skipping the call once that activity is gone or finishing.
 */
package app.callback;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

import lantevik.tamilaudiopro.activity.MiniPlayer;

public final class MiniPlayerPreparedListener extends MediaPlayer implements
        MediaPlayer.OnPreparedListener {
    public WeakReference playerRef;
    public boolean prepared;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Set even when no MiniPlayer receives the callback.
        this.prepared = true;
        WeakReference weakReference = this.playerRef;
        if (weakReference != null) {
            MiniPlayer player = (MiniPlayer) weakReference.get();
            if (player != null && !player.isFinishing()) {
                player.onPrepared(mediaPlayer);
            }
        }
    }
}
