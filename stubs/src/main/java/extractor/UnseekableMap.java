// Stand-in for extractor.SeekMap.Unseekable under a renamed package (ExoPlayer 2), the name the Matroska reader uses.
package extractor;

public final class UnseekableMap extends TimeoutImpl {
    public UnseekableMap(long durationUs) {
        super(durationUs);
    }
}
