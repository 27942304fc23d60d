// Stand-in for AndroidX core ContextCompat.getColor (renamed package compat).
package compat;

import android.content.Context;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
