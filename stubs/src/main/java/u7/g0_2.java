// Stand-in for ExoPlayerImpl under its R8 name (ExoPlayer 2): an in-memory player (items, index, play state, buffering, position, repeat, shuffle) that calls its Player.Listener callbacks; it decodes no sound.
package u7;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class g0_2 extends e_2 {
    public static final long TIME_UNSET = -9223372036854775807L;
    // Stands in for the length a device would read from the stream.
    public static final long DEFAULT_DURATION_MS = 180000L;

    public final c0.e_2 l = new c0.e_2();
    // The playlist: one t8.h0_2 media source per item.
    public final ArrayList o = new ArrayList();
    public final Looper r = Looper.getMainLooper();
    public final d_2 z = new d_2();
    public final TrackSelector h = new TrackSelector();
    public final Internal k = new Internal(new i9.c0_2(new Handler(r)));
    public t8.p0_2 K = new t8.p0_2();
    public i1_2 M = i1_2.J;
    public w7.f_2 T;
    public boolean Y;
    public y1_2 a0;
    public int b0 = -1;
    public int F;

    private final Handler handler = new Handler(r);
    private final Random random = new Random();
    private final Runnable ready = this::onReady;
    private final Runnable end = this::onEnd;
    private int index;
    private int state = 1;
    private int repeatMode;
    private boolean playWhenReady;
    private boolean shuffle;
    private long basePosition;
    private long baseTime;
    private long duration = TIME_UNSET;

    public g0_2(t_2 builder) {
        a0 = new y1_2(y());
    }

    public static final class TrackSelector {
        public void b(w7.f_2 audioAttributes) {
        }
    }

    public static final class Internal {
        public final i9.c0_2 i;

        Internal(i9.c0_2 handler) {
            i = handler;
        }
    }

    /**
     * Checks nothing, while ExoPlayer checks the calling thread here.
     */
    public void X() {
    }

    /**
     * The position comes from the clock, not from rendered media: basePosition 1000 with 500 ms of
     * playing gives 1500, capped at the duration.
     */
    public long A() {
        long position = basePosition;
        if (isPlaying()) {
            position += SystemClock.uptimeMillis() - baseTime;
        }
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public long getDuration() {
        return duration;
    }

    public boolean C() {
        return playWhenReady;
    }

    /**
     * Playback suppression is not considered, unlike ExoPlayer's isPlaying.
     */
    public boolean isPlaying() {
        return playWhenReady && state == 3;
    }

    public int D() {
        return state;
    }

    public int u() {
        return index;
    }

    public u2_2 y() {
        return new k2(o, K);
    }

    public int z(y1_2 playbackInfo) {
        return index;
    }

    public long r(y1_2 playbackInfo) {
        return A();
    }

    public Object B(u2_2 oldTimeline, k2 newTimeline, int windowIndex, long positionMs) {
        return null;
    }

    public y1_2 G(y1_2 playbackInfo, k2 timeline, Object periodPosition) {
        return new y1_2(timeline);
    }

    public void K(d2_2 listener) {
        l.b(listener);
    }

    /**
     * Messages are dropped, as there are no renderers.
     */
    public void M(int trackType, int messageType, Object payload) {
    }

    public void O(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady, 1);
        l.g();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        O(playWhenReady);
    }

    // Command -1 = do not play (no audio focus).
    public void U(int playerCommand, int reason, boolean playWhenReady) {
        setPlayWhenReady(playWhenReady && playerCommand != -1, reason);
        l.g();
    }

    public void I() {
        if (state == 1) {
            if (o.isEmpty()) {
                setState(4);
            } else {
                startBuffering();
            }
        }
        l.g();
    }

    public void R() {
        handler.removeCallbacks(ready);
        setState(1);
        l.g();
    }

    public void J() {
        R();
        Y = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void N(List mediaSources, boolean resetPosition) {
        boolean wasPlaying = isPlaying();
        g1_2 oldItem = item(index);
        long position = A();
        o.clear();
        o.addAll(mediaSources);
        if (resetPosition || index >= o.size()) {
            index = 0;
            position = 0;
        }
        basePosition = position;
        baseTime = SystemClock.uptimeMillis();
        timelineChanged(new y1_2(y()));
        if (item(index) != oldItem) {
            itemChanged(3);
        }
        if (state != 1) {
            if (o.isEmpty()) {
                setState(4);
            } else {
                startBuffering();
            }
        } else {
            playingChanged(wasPlaying);
        }
        l.g();
    }

    // Inserts media sources at the given playlist index and returns them (their holders).
    public ArrayList n(int at, List mediaSources) {
        ArrayList added = new ArrayList(mediaSources);
        boolean wasEmpty = o.isEmpty();
        o.addAll(at, added);
        if (!wasEmpty && at <= index) {
            index += added.size();
        }
        return added;
    }

    /**
     * Only the timeline change is reported; the reasons, discontinuity and masking arguments are
     * ignored, unlike ExoPlayer.
     */
    public void V(y1_2 playbackInfo, int playWhenReadyChangeReason, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingIndex, boolean repeatCurrent) {
        timelineChanged(playbackInfo);
        l.g();
    }

    public void i(int mediaItemIndex) {
        seekTo(mediaItemIndex, 0);
    }

    public void h(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs);
    }

    public void seekToNext() {
        int next = nextIndex(false);
        if (next != -1) {
            seekTo(next, 0);
        }
    }

    public void seekToPrevious() {
        int previous = previousIndex();
        if (A() > 3000 || previous == -1) {
            seekTo(index, 0);
        } else {
            seekTo(previous, 0);
        }
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    // 0 = off, 1 = repeat the current item, 2 = repeat the playlist.
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            l.j(8, listener -> listener.onRepeatModeChanged(repeatMode));
            l.g();
        }
    }

    public boolean getShuffleModeEnabled() {
        return shuffle;
    }

    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        if (shuffle != shuffleModeEnabled) {
            shuffle = shuffleModeEnabled;
            l.j(9, listener -> listener.onShuffleModeEnabledChanged(shuffleModeEnabled));
            l.g();
        }
    }

    private void seekTo(int mediaItemIndex, long positionMs) {
        if (mediaItemIndex < 0 || (!o.isEmpty() && mediaItemIndex >= o.size())) {
            return;
        }
        boolean wasPlaying = isPlaying();
        int oldIndex = index;
        e2_2 oldPosition = new e2_2(index, A());
        index = mediaItemIndex;
        basePosition = Math.max(0, positionMs);
        baseTime = SystemClock.uptimeMillis();
        e2_2 newPosition = new e2_2(index, basePosition);
        l.j(11, listener -> listener.onPositionDiscontinuity(oldPosition, newPosition, 1));
        l.j(11, listener -> listener.onPositionDiscontinuity(1));
        if (oldIndex != index) {
            itemChanged(2);
        }
        if (state != 1 && !o.isEmpty()) {
            startBuffering();
        } else {
            playingChanged(wasPlaying);
        }
        l.g();
    }

    // Reached when the current item has played to its end.
    private void onEnd() {
        if (!isPlaying()) {
            return;
        }
        int next = nextIndex(true);
        if (next == -1) {
            setState(4);
            l.g();
            return;
        }
        boolean repeat = next == index;
        e2_2 oldPosition = new e2_2(index, A());
        index = next;
        basePosition = 0;
        baseTime = SystemClock.uptimeMillis();
        duration = durationOf(item(index));
        e2_2 newPosition = new e2_2(index, 0);
        l.j(11, listener -> listener.onPositionDiscontinuity(oldPosition, newPosition, 0));
        l.j(11, listener -> listener.onPositionDiscontinuity(0));
        itemChanged(repeat ? 0 : 1);
        reschedule();
        l.g();
    }

    private void onReady() {
        if (state == 2) {
            duration = durationOf(item(index));
            setState(3);
            l.g();
        }
    }

    /**
     * Ready follows on the next handler turn rather than after loading, so buffering is brief and
     * the duration is known only then.
     */
    private void startBuffering() {
        handler.removeCallbacks(ready);
        setState(2);
        duration = TIME_UNSET;
        handler.post(ready);
    }

    private int nextIndex(boolean auto) {
        int count = o.size();
        if (count == 0) {
            return -1;
        }
        if (auto && repeatMode == 1) {
            return index;
        }
        // A random other item is picked on each call instead of following a fixed shuffle order,
        // so with two or more items the playlist never ends and previous does not undo next.
        if (shuffle && count > 1) {
            int pick = random.nextInt(count - 1);
            return pick >= index ? pick + 1 : pick;
        }
        if (index + 1 < count) {
            return index + 1;
        }
        return repeatMode == 2 ? 0 : -1;
    }

    private int previousIndex() {
        int count = o.size();
        if (count == 0) {
            return -1;
        }
        if (shuffle && count > 1) {
            int pick = random.nextInt(count - 1);
            return pick >= index ? pick + 1 : pick;
        }
        if (index > 0) {
            return index - 1;
        }
        return repeatMode == 2 ? count - 1 : -1;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        settle();
        state = newState;
        l.j(4, listener -> listener.onPlaybackStateChanged(newState));
        boolean play = playWhenReady;
        l.j(-1, listener -> listener.onPlayerStateChanged(play, newState));
        playingChanged(wasPlaying);
    }

    private void setPlayWhenReady(boolean newPlayWhenReady, int reason) {
        if (playWhenReady == newPlayWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        settle();
        playWhenReady = newPlayWhenReady;
        l.j(5, listener -> listener.onPlayWhenReadyChanged(newPlayWhenReady, reason));
        int playbackState = state;
        l.j(-1, listener -> listener.onPlayerStateChanged(newPlayWhenReady, playbackState));
        playingChanged(wasPlaying);
    }

    private void playingChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            l.j(7, listener -> listener.onIsPlayingChanged(playing));
        }
        reschedule();
    }

    private void timelineChanged(y1_2 playbackInfo) {
        a0 = playbackInfo;
        l.j(0, listener -> listener.onTimelineChanged(playbackInfo.a, 0));
    }

    private void itemChanged(int reason) {
        g1_2 item = item(index);
        i1_2 metadata = item == null || item.d == null ? i1_2.J : item.d;
        l.j(1, listener -> listener.onMediaItemTransition(item, reason));
        if (metadata != M) {
            M = metadata;
            l.j(14, listener -> listener.onMediaMetadataChanged(metadata));
        }
    }

    // Fixes the position at its current value before the play state changes.
    private void settle() {
        basePosition = A();
        baseTime = SystemClock.uptimeMillis();
    }

    private void reschedule() {
        handler.removeCallbacks(end);
        if (isPlaying() && duration > 0) {
            handler.postAtTime(end, baseTime + Math.max(0, duration - basePosition));
        }
    }

    private g1_2 item(int at) {
        return at >= 0 && at < o.size() ? ((t8.h0_2) o.get(at)).a : null;
    }

    private static long durationOf(g1_2 item) {
        if (item != null && item.e != null && item.e.b != Long.MIN_VALUE) {
            return Math.max(0, item.e.b - item.e.a);
        }
        return DEFAULT_DURATION_MS;
    }
}
