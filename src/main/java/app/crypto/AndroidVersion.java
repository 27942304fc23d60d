/*
 * Build.VERSION.SDK_INT is read once into a static constant when the class loads. isLegacy
 * compares it with M (23), so a device at 22 gives true.
 */
package app.crypto;

import android.os.Build;

// The device's API level, for choosing where the encryption key is kept.
public final class AndroidVersion {

    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }

    // Before API 23 the Android key store cannot hold AES keys, so the app keeps its own key store file.
    public static boolean isLegacy() {
        return sdkInt < Build.VERSION_CODES.M;
    }
}
