// Stand-in for extractor.ExtractorInput under a renamed package (ExoPlayer 2): readFully / skipFully.
package extractor;

public interface MediaInput extends Key {
    void readFully(byte[] target, int offset, int length);

    void skipFully(int length);
}
