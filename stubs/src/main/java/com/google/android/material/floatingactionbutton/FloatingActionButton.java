// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material): a round image button that shows and hides.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both show and hide switch visibility at once, ignoring animate.
     */
    public void show(boolean animate) {
        setVisibility(VISIBLE);
    }

    public void hide(boolean animate) {
        setVisibility(GONE);
    }
}
