// Stand-in for com.google.protobuf.CodedOutputStream (protobuf-javalite, R8 names): B0 tag, v0 int32, C0 uint32,
// E0 uint64, r0 fixed32, t0 fixed64, n0 bool, p0 bytes, x0 message; c = the writer wrapping it, d = its logger.
package com.google.protobuf;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class p_2 {

    public static final Logger d = Logger.getLogger(p_2.class.getName());

    public Object c;

    protected abstract void put(byte value) throws IOException;

    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            put((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        put((byte) value);
    }

    private void little(long value, int count) throws IOException {
        for (int i = 0; i < count; i++) {
            put((byte) (value >> (8 * i)));
        }
    }

    public void B0(int fieldNumber, int wireType) throws IOException {
        varint(((long) fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    public void v0(int fieldNumber, int value) throws IOException {
        B0(fieldNumber, 0);
        varint(value);
    }

    public void C0(int fieldNumber, int value) throws IOException {
        B0(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void E0(int fieldNumber, long value) throws IOException {
        B0(fieldNumber, 0);
        varint(value);
    }

    public void r0(int fieldNumber, int value) throws IOException {
        B0(fieldNumber, 5);
        little(value, 4);
    }

    public void t0(int fieldNumber, long value) throws IOException {
        B0(fieldNumber, 1);
        little(value, 8);
    }

    public void n0(int fieldNumber, boolean value) throws IOException {
        B0(fieldNumber, 0);
        put((byte) (value ? 1 : 0));
    }

    public void p0(int fieldNumber, j_2 value) throws IOException {
        B0(fieldNumber, 2);
        varint(value.size());
        for (byte b : value.bytes) {
            put(b);
        }
    }

    public void x0(int fieldNumber, b_2 value, n1_2 schema) throws IOException {
        B0(fieldNumber, 2);
        varint(value.b(schema));
        // Writes the body through the message's own f, not through schema as protobuf does; here
        // schema only sizes it.
        value.f((n_2) this);
    }
}
