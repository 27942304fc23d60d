// Stand-in for okio.Buffer under a renamed package (OkHttp/Okio): size, write, read, readAll.
package bytes;

import java.util.Arrays;

public final class DataBuffer {
    public long size;
    private byte[] data = new byte[0];

    public void write(ByteSequence bytes) {
        data = Arrays.copyOf(data, data.length + bytes.bytes.length);
        System.arraycopy(bytes.bytes, 0, data, data.length - bytes.bytes.length, bytes.bytes.length);
        size = data.length;
    }

    /**
     * Asking for more bytes than are held throws IllegalArgumentException here, whereas Okio's
     * Buffer throws EOFException.
     */
    public ByteSequence read(int count) {
        ByteSequence head = new ByteSequence(Arrays.copyOf(data, count));
        data = Arrays.copyOfRange(data, count, data.length);
        size = data.length;
        return head;
    }

    public ByteSequence readAll() {
        return read(data.length);
    }
}
