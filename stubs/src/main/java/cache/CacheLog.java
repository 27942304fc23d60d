// Stand-in for Picasso's Utils log buffer under a renamed package.
package cache;

public final class CacheLog {
    public static final StringBuilder BUFFER = new StringBuilder();
}
