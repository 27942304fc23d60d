/*
 * Encodes text to single-line UTF-8 Base64 and back.
 */
package common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// Stored addresses are kept as Base64 text in the local database.
public final class TextCodec {

    public String encode(String text) {
        if (text == null) {
            return "";
        }
        // Example: "hi" becomes "aGk=", and null becomes an empty string.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decode(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Text that isn't valid Base64 comes back unchanged.
            return text;
        }
    }
}
