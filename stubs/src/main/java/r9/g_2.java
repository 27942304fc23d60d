// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under its R8 name (Material components, r9.g_2): an AppCompatDialog (a framework Dialog) that shows its content view at the bottom of the screen.
package r9;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.r0_2;

public class g_2 extends r0_2 {
    public g_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Only pins the window to the bottom, unlike Material's dialog, whose
            // BottomSheetBehavior sheet can be dragged.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
