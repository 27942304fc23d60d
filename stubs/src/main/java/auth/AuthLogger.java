// Stand-in for Firebase Auth's internal logger (renamed package).
package auth;

public final class AuthLogger {
    public final String tag;

    public AuthLogger(String tag) { this.tag = tag; }
}
