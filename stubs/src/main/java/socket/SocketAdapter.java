// Stand-in for the UI library's theme text-colour helper (renamed package, misnamed by the decompiler): the theme's
// primary text colour.
package socket;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

public final class SocketAdapter {

    public static int getTextColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        try {
            return a.getColor(0, Color.BLACK);
        } finally {
            a.recycle();
        }
    }
}
