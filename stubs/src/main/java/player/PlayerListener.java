// Stand-in for ExoPlayer's Player.Listener (renamed package player): compile-only.
package player;

public interface PlayerListener {
    default void onMediaItemTransition(MediaEntry item, int reason) {
    }
}
