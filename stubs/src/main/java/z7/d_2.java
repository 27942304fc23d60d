// Stand-in for ext.mediasession.MediaSessionConnector under its R8 name (ExoPlayer 2): session buttons drive the player (i); c() publishes metadata, d() the playback state.
package z7;

import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.o_2;
import android.support.v4.media.session.z_2;

import java.util.ArrayList;

import u7.g0_2;

public final class d_2 {
    public final z_2 a;
    public final Looper b = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    public final b_2 c = new b_2(this);
    public final ArrayList d = new ArrayList();
    public u7.f2_2 i;
    public e_2 j;

    public d_2(z_2 session) {
        a = session;
        session().setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                // Only sets play-when-ready; ExoPlayer's connector also prepares an idle player
                // and restarts an ended one first.
                if (i instanceof g0_2) {
                    ((g0_2) i).O(true);
                }
            }

            @Override
            public void onPause() {
                if (i instanceof g0_2) {
                    ((g0_2) i).O(false);
                }
            }

            @Override
            public void onStop() {
                if (i instanceof g0_2) {
                    ((g0_2) i).R();
                }
            }

            @Override
            public void onSeekTo(long position) {
                if (i instanceof g0_2) {
                    ((g0_2) i).h(((g0_2) i).u(), position, false);
                }
            }

            @Override
            public void onSkipToNext() {
                if (i instanceof g0_2) {
                    ((g0_2) i).seekToNext();
                }
            }

            @Override
            public void onSkipToPrevious() {
                if (i instanceof g0_2) {
                    ((g0_2) i).seekToPrevious();
                }
            }

            @Override
            public void onSkipToQueueItem(long id) {
                if (i instanceof g0_2) {
                    ((g0_2) i).i((int) id);
                }
            }
        }, new Handler(b));
    }

    private MediaSession session() {
        return ((o_2) a.c).a;
    }

    public void c() {
        if (!(i instanceof g0_2)) {
            return;
        }
        g0_2 player = (g0_2) i;
        MediaMetadata.Builder metadata = new MediaMetadata.Builder();
        if (player.M.f != null) {
            metadata.putText(MediaMetadata.METADATA_KEY_TITLE, player.M.f);
        }
        if (player.M.c != null) {
            metadata.putText(MediaMetadata.METADATA_KEY_ARTIST, player.M.c);
        }
        if (player.getDuration() > 0) {
            metadata.putLong(MediaMetadata.METADATA_KEY_DURATION, player.getDuration());
        }
        session().setMetadata(metadata.build());
    }

    public void d() {
        int state = PlaybackState.STATE_NONE;
        long position = 0;
        if (i instanceof g0_2) {
            g0_2 player = (g0_2) i;
            position = player.A();
            switch (player.D()) {
                // Buffering is reported even when play-when-ready is false, where ExoPlayer's
                // connector reports paused.
                case 2:
                    state = PlaybackState.STATE_BUFFERING;
                    break;
                case 3:
                    state = player.C() ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED;
                    break;
                case 4:
                    state = PlaybackState.STATE_STOPPED;
                    break;
                default:
                    break;
            }
        }
        // Every action is always advertised, whatever the player supports, unlike ExoPlayer, which
        // builds the set from the available commands.
        session().setPlaybackState(new PlaybackState.Builder()
                .setState(state, position, state == PlaybackState.STATE_PLAYING ? 1f : 0f)
                .setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE
                        | PlaybackState.ACTION_SEEK_TO | PlaybackState.ACTION_SKIP_TO_NEXT
                        | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_SKIP_TO_QUEUE_ITEM
                        | PlaybackState.ACTION_STOP)
                .build());
    }
}
