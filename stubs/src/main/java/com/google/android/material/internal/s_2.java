// Stand-in for ScrimInsetsFrameLayout (Material components, R8 name internal.s_2): NavigationView's superclass; c = the insets, b = the inset foreground.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class s_2 extends FrameLayout {
    public Drawable b;
    public Rect c;

    public s_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
