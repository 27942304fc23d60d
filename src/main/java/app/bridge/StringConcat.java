/*
 * Uses plain + concatenation, so a null argument appears as the text "null".
 */
package app.bridge;

/**
 * Joins three strings, as the media metadata builder's error messages need.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
