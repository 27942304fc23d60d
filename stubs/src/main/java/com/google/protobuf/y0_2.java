// Stand-in for an R8-merged static helper class: j = leftover null check (no-op), d = concatenation; g/r/s/x are the
// ironSource packed-string routines, which are never decoded here (they return nothing / false).
package com.google.protobuf;

public final class y0_2 {

    public static void j(Object value) {
    }

    public static String d(String a, String b) {
        return a + b;
    }

    public static void g(int length, int offset, char key, Object scope, Class type) {
    }

    public static boolean r(int length, int offset, char key, String value) {
        return false;
    }

    public static boolean s(int length, int offset, char key, String value) {
        return false;
    }

    public static boolean x(int length, int offset, char key, String value) {
        return false;
    }
}
