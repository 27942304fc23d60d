// Stand-in for kotlinx.serialization's buildSerialDescriptor (R8 moved it into com.adcolony.sdk): the builder adds no
// elements here.
package com.adcolony.sdk;

import kotlin.jvm.functions.Function1;

import qm.g_2;
import qm.h_2;

public final class w_2 {

    public static g_2 h(String serialName, Object kind, g_2[] typeParameters, Function1 builder) {
        // kind is not checked here, while kotlinx.serialization rejects StructureKind.CLASS.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new h_2(serialName, kind, typeParameters, new g_2[0]);
    }
}
