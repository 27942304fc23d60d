// Stand-in for a decoder failure under a renamed package (ExoPlayer 2 DecoderException).
package decoder;

public class DecodeFailedException extends Exception {
}
