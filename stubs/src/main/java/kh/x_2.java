// Stand-in for com.squareup.picasso.Picasso under its R8 name (Picasso): d() = get(); e/f/g = load(Object|Uri|String), fetched by kh.d0_2.d.
package kh;

import android.net.Uri;

public final class x_2 {
    private static final x_2 INSTANCE = new x_2();

    public static x_2 d() {
        return INSTANCE;
    }

    public d0_2 e(Object source) {
        return new d0_2(source);
    }

    public d0_2 f(Uri uri) {
        return new d0_2(uri);
    }

    /**
     * No check for an empty path, which Picasso rejects.
     */
    public d0_2 g(String path) {
        return new d0_2(path);
    }
}
