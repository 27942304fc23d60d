// Stand-in for com.google.protobuf.AbstractMessageLite (protobuf-javalite, R8 names): b = serialized size,
// d = toByteArray, f = writeTo.
package com.google.protobuf;

import java.io.IOException;

public abstract class b_2 {

    public abstract int b(Object schema);

    public abstract void f(n_2 output) throws IOException;

    public byte[] d() {
        byte[] result = new byte[b(null)];
        n_2 output = new n_2(result, 0, result.length);
        try {
            f(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        if (output.l0() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return result;
    }
}
