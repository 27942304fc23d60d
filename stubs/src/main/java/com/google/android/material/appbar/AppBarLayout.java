// Stand-in for com.google.android.material.appbar.AppBarLayout (Material components): a vertical LinearLayout; h = the kept window insets, v = the status-bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public Object h;
    public Drawable v;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Always 0, unlike Material's, which returns the kept top window inset.
     */
    public int getTopInset() {
        return 0;
    }
}
