// Stand-in for com.google.protobuf.UninitializedMessageException (protobuf-javalite, R8 name).
package com.google.protobuf;

public class x1_2 extends RuntimeException {

    public x1_2() {
        super("Message was missing required fields.");
    }
}
