/*
 * InputStream over a single protobuf message, with two states. At first the message is held; later
 * its bytes move into bufferedStream and the message reference is dropped. While the message is
 * held, available() returns generated.b(null); after that it returns the buffer's remaining bytes,
 * or 0 when neither is set. A bulk read big enough for the whole message writes it straight into
 * the caller's array through n_2. A smaller bulk read, or any single-byte read, first copies the
 * message into the buffer.
 */
package app.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.n_2;
import com.google.protobuf.p_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import transport.KnownLength;
import transport.StreamSource;

public final class ProtoInputStream extends InputStream implements StreamSource, KnownLength {
    public ByteArrayInputStream bufferedStream;
    public com.google.protobuf.b_2 message;
    public final i1_2 schema;

    public ProtoInputStream(com.google.protobuf.b_2 message, i1_2 schema) {
        this.message = message;
        this.schema = schema;
    }

    @Override // java.io.InputStream
    public final int available() {
        com.google.protobuf.b_2 current = this.message;
        if (current != null) {
            b0_2 generated = (b0_2) current;
            return generated.b(null);
        }
        ByteArrayInputStream byteArrayInputStream = this.bufferedStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override // java.io.InputStream
    public final int read() {
        // The first single-byte read always moves the message into the buffer, even for one byte.
        if (this.message != null) {
            this.bufferedStream = new ByteArrayInputStream(this.message.d());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.bufferedStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        com.google.protobuf.b_2 current = this.message;
        if (current != null) {
            b0_2 generated = (b0_2) current;
            int size = generated.b(null);
            // A size of 0 ends the stream at once and drops both states, so later reads also
            // return -1.
            if (size == 0) {
                this.message = null;
                this.bufferedStream = null;
                return -1;
            }
            // With a size of 10, a request for 16 bytes writes 10 directly and returns 10. A
            // request for 4 buffers all 10 and returns the first 4, leaving 6 for later reads.
            if (length >= size) {
                Logger logger = p_2.d;
                n_2 output = new n_2(buffer, offset, size);
                current.f(output);
                if (output.l0() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                // Both references are dropped after a direct write, so the next read returns -1.
                this.message = null;
                this.bufferedStream = null;
                return size;
            } else {
                this.bufferedStream = new ByteArrayInputStream(current.d());
                this.message = null;
            }
        }
        ByteArrayInputStream byteArrayInputStream = this.bufferedStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(buffer, offset, length);
        }
        return -1;
    }
}
