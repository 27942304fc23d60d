// Stand-in for okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported (OkHttp 4), renamed package.
package app.net.platform;

import org.conscrypt.Conscrypt;

public final class ConscryptAvailability {

    public static boolean isAvailable() {
        try {
            // Checks for no minimum Conscrypt version here, unlike OkHttp.
            return ConscryptCheck.available && Conscrypt.isAvailable();
        } catch (Throwable e) {
            return false;
        }
    }
}
