// Stand-in for com.google.protobuf.GeneratedMessageLite (protobuf-javalite, R8 names): l = dynamicMethod,
// v = parse (no parsing runtime here: every parse fails), o = isInitialized.
package com.google.protobuf;

public abstract class b0_2 extends b_2 {

    public Object l(int method) {
        return null;
    }

    public static b0_2 v(b0_2 defaultInstance, m_2 input, s_2 registry) throws l0_2 {
        throw new l0_2("Protocol message parsing is not available.");
    }

    public static boolean o(b0_2 message, boolean shouldMemoize) {
        // Always true, unlike protobuf, which checks required fields.
        return true;
    }
}
