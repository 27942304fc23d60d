// Stand-in for audio AudioSink.ConfigurationException under a renamed package (ExoPlayer 2).
package audio;

public class SinkConfigurationException extends Exception {
}
