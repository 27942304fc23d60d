// Stand-in for an unidentified holder under its R8 name w3.a_2 (static field a): compile-only.
package w3;

public final class a_2 {
    public static Object a;

    private a_2() {
    }
}
