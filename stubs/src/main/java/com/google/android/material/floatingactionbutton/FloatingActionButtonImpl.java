// Stand-in for Material's FloatingActionButtonImpl: the show/hide animation state; compile-only.
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;

public class FloatingActionButtonImpl {
    public int animState;
    public Animator animator;
    public VisibilityHelper visibilityHelper;

    public interface VisibilityHelper {
        void setVisibility(int visibility, boolean fromUser);
    }
}
