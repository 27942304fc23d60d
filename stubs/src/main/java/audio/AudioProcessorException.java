// Stand-in for audio AudioProcessor.UnhandledAudioFormatException under a renamed package (ExoPlayer 2).
package audio;

public class AudioProcessorException extends Exception {
}
