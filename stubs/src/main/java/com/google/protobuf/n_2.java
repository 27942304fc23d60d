// Stand-in for com.google.protobuf.CodedOutputStream.ArrayEncoder (protobuf-javalite, R8 names): l0 = spaceLeft.
package com.google.protobuf;

import java.io.IOException;

public class n_2 extends p_2 {

    private final byte[] buffer;
    private final int limit;
    private int position;

    public n_2(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    @Override
    protected void put(byte value) throws IOException {
        if (position >= limit) {
            // A plain IOException here; protobuf throws its OutOfSpaceException subclass.
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        buffer[position++] = value;
    }

    public int l0() {
        return limit - position;
    }
}
