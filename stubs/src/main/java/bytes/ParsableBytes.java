// Stand-in for util.ParsableByteArray under a renamed package (ExoPlayer 2): data, position, big-endian reads.
package bytes;

public final class ParsableBytes {
    public byte[] data;
    private int position;

    public ParsableBytes(int length) {
        data = new byte[length];
    }

    public void reset(int length) {
        if (data.length < length) {
            data = new byte[length];
        }
        position = 0;
    }

    /**
     * Unlike ParsableByteArray, setPosition here does not check the position against a limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }
}
