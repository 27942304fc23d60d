// Stand-in for okhttp3.internal.platform.BouncyCastlePlatform.isSupported (OkHttp 4), renamed package.
package app.net.platform;

public final class BouncyCastleCheck {

    public static final boolean available = classPresent("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider");

    static boolean classPresent(String name) {
        try {
            Class.forName(name, false, BouncyCastleCheck.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
