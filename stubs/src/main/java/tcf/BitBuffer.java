// Stand-in for an IAB TCF consent-string bit reader (renamed package).
package tcf;

public final class BitBuffer {
    private final byte[] bytes;

    public BitBuffer(byte[] bytes) { this.bytes = bytes; }

    public int readBits(int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int bit = offset + i;
            int b = bit / 8 < bytes.length ? bytes[bit / 8] : 0;
            value = (value << 1) | ((b >> (7 - bit % 8)) & 1);
        }
        return value;
    }

    public int readInt(int offset) { return readBits(offset, 12); }
}
