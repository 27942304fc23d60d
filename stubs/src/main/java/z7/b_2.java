// Stand-in for MediaSessionConnector.ComponentListener under its R8 name (ExoPlayer 2): keeps the session's state and metadata in step with the player.
package z7;

import u7.e2_2;
import u7.g1_2;
import u7.i1_2;

public final class b_2 implements u7.d2_2 {
    public final d_2 a;

    public b_2(d_2 connector) {
        a = connector;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        a.d();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        a.d();
    }

    @Override
    public void onPositionDiscontinuity(e2_2 oldPosition, e2_2 newPosition, int reason) {
        a.d();
    }

    @Override
    public void onMediaItemTransition(g1_2 mediaItem, int reason) {
        a.c();
    }

    @Override
    public void onMediaMetadataChanged(i1_2 mediaMetadata) {
        a.c();
    }
}
