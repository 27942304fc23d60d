// Stand-in for an unidentified layout-params class under its R8 name e0.e_2 (width, height): LinearLayout params, the parent of the image it sizes.
package e0;

import android.widget.LinearLayout;

public class e_2 extends LinearLayout.LayoutParams {
    public e_2(int width, int height) {
        super(width, height);
    }
}
