// Stand-in for audio AudioTrack error under a renamed package (ExoPlayer 2).
package audio;

public class TrackException extends Exception {
}
