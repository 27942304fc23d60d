// Stand-in for ExoPlayer's MediaItem (renamed package player): compile-only.
package player;

public class MediaEntry {
}
