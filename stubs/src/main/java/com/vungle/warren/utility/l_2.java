// Stand-in for the Vungle SDK's file utility (R8 name): writes nothing here.
package com.vungle.warren.utility;

import java.io.Serializable;

public final class l_2 {
    private l_2() {}

    public static void f(Object file, Serializable value) {}
}
