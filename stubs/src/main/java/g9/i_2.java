// Stand-in for PlayerNotificationManager's Player.Listener under its R8 name (ExoPlayer 2): player changes refresh the notification.
package g9;

import u7.e2_2;
import u7.g1_2;
import u7.i1_2;

public final class i_2 implements u7.d2_2 {
    public final j_2 a;

    public i_2(j_2 manager) {
        a = manager;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        a.b();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        a.b();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        a.b();
    }

    @Override
    public void onMediaItemTransition(g1_2 mediaItem, int reason) {
        a.b();
    }

    @Override
    public void onMediaMetadataChanged(i1_2 mediaMetadata) {
        a.b();
    }

    @Override
    public void onPositionDiscontinuity(e2_2 oldPosition, e2_2 newPosition, int reason) {
        a.b();
    }
}
