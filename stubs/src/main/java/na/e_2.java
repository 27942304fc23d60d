// Stand-in for Play Core's internal logger (R8 name).
package na;

import android.util.Log;

import java.util.Locale;

public final class e_2 {
    private final String tag;

    public e_2(String tag) { this.tag = tag; }

    public void c(String format, Object[] args) { Log.i(tag, String.format(Locale.US, format, args)); }

    public void d(String message) { Log.e(tag, message); }

    public void f(String format, Object[] args) { Log.i(tag, String.format(Locale.US, format, args)); }
}
