package app.bridge;

/**
 * R8-outlined string concatenation.
 */
public final class q_2 {

    private q_2() {
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
