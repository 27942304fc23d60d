// Stand-in for okhttp3.internal.platform.ConscryptPlatform.isSupported (OkHttp 4), renamed package.
package app.net.platform;

public final class ConscryptCheck {

    public static final boolean available = BouncyCastleCheck.classPresent("org.conscrypt.Conscrypt");
}
