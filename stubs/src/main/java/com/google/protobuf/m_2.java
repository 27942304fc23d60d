// Stand-in for com.google.protobuf.CodedInputStream (protobuf-javalite, R8 names): g = newInstance,
// a = checkLastTagWas.
package com.google.protobuf;

import java.io.InputStream;

public final class m_2 {

    public final InputStream input;

    private m_2(InputStream input) {
        this.input = input;
    }

    public static m_2 g(InputStream input) {
        return new m_2(input);
    }

    public void a(int tag) throws l0_2 {
        // Treats the last tag as always zero.
        if (tag != 0) {
            throw new l0_2("Protocol message end-group tag did not match expected tag.");
        }
    }
}
