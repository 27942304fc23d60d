// Stand-in for com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser (protobuf-javalite, R8 names):
// a = default instance, b = the empty extension registry.
package com.google.protobuf;

public class a0_2 implements i1_2 {

    public static final s_2 b = s_2.a();

    public final b0_2 a;

    public a0_2(b0_2 defaultInstance) {
        this.a = defaultInstance;
    }
}
