// Stand-in for audio ExoPlaybackException (renderer) under a renamed package (ExoPlayer 2).
package audio;

public class AudioRendererException extends Exception {
}
