// Stand-in for com.google.protobuf.ByteString (protobuf-javalite, R8 name).
package com.google.protobuf;

public class j_2 {

    final byte[] bytes;

    public j_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
