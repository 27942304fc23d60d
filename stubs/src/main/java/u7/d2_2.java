// Stand-in for Player.Listener under its R8 name (ExoPlayer 2): the callbacks keep their real names.
package u7;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public interface d2_2 {
    default void onAudioAttributesChanged(w7.f_2 audioAttributes) {}
    default void onAvailableCommandsChanged(b2_2 commands) {}
    default void onCues(List cues) {}
    default void onCues(v8.c_2 cueGroup) {}
    default void onDeviceInfoChanged(p_2 deviceInfo) {}
    default void onEvents(f2_2 player, c2_2 events) {}
    default void onIsLoadingChanged(boolean isLoading) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onLoadingChanged(boolean isLoading) {}
    default void onMediaItemTransition(g1_2 mediaItem, int reason) {}
    default void onMediaMetadataChanged(i1_2 mediaMetadata) {}
    default void onMetadata(Metadata metadata) {}
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
    default void onPlaybackParametersChanged(z1_2 playbackParameters) {}
    default void onPlaybackStateChanged(int playbackState) {}
    default void onPlaybackSuppressionReasonChanged(int reason) {}
    default void onPlayerError(x1_2 error) {}
    default void onPlayerErrorChanged(x1_2 error) {}
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
    default void onPositionDiscontinuity(int reason) {}
    default void onPositionDiscontinuity(e2_2 oldPosition, e2_2 newPosition, int reason) {}
    default void onRenderedFirstFrame() {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
    default void onSurfaceSizeChanged(int width, int height) {}
    default void onTimelineChanged(u2_2 timeline, int reason) {}
    default void onTracksChanged(w2_2 tracks) {}
    default void onVideoSizeChanged(j9.v_2 videoSize) {}
    default void onVolumeChanged(float volume) {}
}
