// Stand-in for android.support.v4.media.MediaMetadataCompat (AndroidX media): d = the key-type table (0 long, 1 text, 2 bitmap).
package android.support.v4.media;

import java.util.HashMap;

public final class MediaMetadataCompat {
    /**
     * Left empty, unlike the AndroidX key-type table, which starts filled.
     */
    public static final HashMap<String, Integer> d = new HashMap<>();
}
