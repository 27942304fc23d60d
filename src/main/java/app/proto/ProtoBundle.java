/*
 * Marshaller that holds a protobuf message and the i1_2 value got from message.l(7), along with a
 * static per-thread cache field.
 */
package app.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.i1_2;

import transport.Marshaller;

public final class ProtoBundle implements Marshaller {
    public static final ThreadLocal threadCache = new ThreadLocal<>();
    public final com.google.protobuf.b_2 message;
    public final i1_2 schema;

    public ProtoBundle(b0_2 message) {
        this.message = message;
        this.schema = (i1_2) message.l(7);
    }
}
