// Stand-in for com.google.protobuf.ExtensionRegistryLite (protobuf-javalite, R8 names): a() = getEmptyRegistry.
package com.google.protobuf;

public final class s_2 {

    private static final s_2 EMPTY = new s_2();

    public static s_2 a() {
        return EMPTY;
    }
}
