// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams under its R8 name: field a = behavior.
package g0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout.LayoutParams {
    /** The behavior. */
    public Object a;

    public e_2(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public e_2(int width, int height) {
        super(width, height);
    }

    public e_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
