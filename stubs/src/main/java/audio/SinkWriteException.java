// Stand-in for audio AudioSink.WriteException under a renamed package (ExoPlayer 2).
package audio;

public class SinkWriteException extends Exception {
}
