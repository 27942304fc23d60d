// Stand-in for Glide's Util hex tables (renamed package): the shared buffer for a SHA-256 digest and the hex digits.
package cacheutil;

public final class HexChars {

    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public static final char[] digestChars = new char[64];
}
