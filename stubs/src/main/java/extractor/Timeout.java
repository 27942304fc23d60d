// Stand-in for extractor.SeekMap under a renamed package (ExoPlayer 2).
package extractor;

public interface Timeout {
}
