// Stand-in for audio AudioSink.InitializationException under a renamed package (ExoPlayer 2).
package audio;

public class SinkInitializationException extends Exception {
}
