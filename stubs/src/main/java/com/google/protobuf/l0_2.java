// Stand-in for com.google.protobuf.InvalidProtocolBufferException (protobuf-javalite, R8 name).
package com.google.protobuf;

import java.io.IOException;

public class l0_2 extends IOException {

    public l0_2(String message) {
        super(message);
    }
}
