// Stand-in for extractor.mkv.VarintReader (ExoPlayer 2, placed in app.handler beside the merged reader); reads nothing here.
package app.handler;

import extractor.MediaInput;

public final class VarintReader {
    public int lastLength;

    public long readUnsignedVarint(MediaInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        // Always leaves length 0 and returns -1 here, the result ExoPlayer gives only at end of
        // input.
        lastLength = 0;
        return -1;
    }
}
