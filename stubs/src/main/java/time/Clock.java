// Stand-in for Firebase In-App Messaging's Clock (renamed package).
package time;

public class Clock {
    public long now() { return System.currentTimeMillis(); }
}
