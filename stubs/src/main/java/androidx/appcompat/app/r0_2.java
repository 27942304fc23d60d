// Stand-in for androidx.appcompat.app.AppCompatDialog under its R8 name (AndroidX appcompat): a framework Dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class r0_2 extends Dialog {
    public r0_2(Context context) {
        super(context);
    }

    public r0_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
