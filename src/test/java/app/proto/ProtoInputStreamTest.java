/*
 * Checks that ProtoInputStream serializes its message lazily: available() answers from the
 * message's size alone, and a read into a large buffer receives the encoded bytes. A second test
 * checks that single-byte reads drain one serialized copy. Message counts calls to f, so the tests
 * can see when serialization actually happens.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import com.google.protobuf.b0_2;
import com.google.protobuf.n_2;

public class ProtoInputStreamTest {

    // field 1 = 150: tag 0x08, varint 0x96 0x01
    private static final byte[] ENCODED = {0x08, (byte) 0x96, 0x01};

    private static final class Message extends b0_2 {
        int writes;

        /**
         * Returns 3, the length of ENCODED, which lets available() report the size without calling
         * f.
         */
        @Override
        public int b(Object schema) {
            return 3;
        }

        @Override
        public void f(n_2 output) throws IOException {
            writes++;
            output.v0(1, 150);
        }
    }

    @Test
    public void largeBufferGetsTheMessageWrittenStraightIn() throws IOException {
        Message message = new Message();
        ProtoInputStream stream = new ProtoInputStream(message, null);

        assertEquals(3, stream.available());
        // Still 0 here, because available() gave the size without serializing.
        assertEquals(0, message.writes);
        byte[] buffer = new byte[64];
        assertEquals(3, stream.read(buffer, 0, buffer.length));
        assertArrayEquals(ENCODED, Arrays.copyOf(buffer, 3));
        assertEquals(-1, stream.read(buffer, 0, buffer.length));
    }

    @Test
    public void singleByteReadsDrainOneSerializedCopy() throws IOException {
        Message message = new Message();
        ProtoInputStream stream = new ProtoInputStream(message, null);

        byte[] read = {(byte) stream.read(), (byte) stream.read(), (byte) stream.read()};

        assertArrayEquals(ENCODED, read);
        assertEquals(-1, stream.read());
        // One write for three single-byte reads shows the bytes were kept after the first read
        // rather than serialized again for each byte.
        assertEquals(1, message.writes);
    }
}
