// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (Material components): c = the dismiss listener, f = the swipe direction, w(View) = can swipe.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public interface OnDismissListener {
        void m(View view);
    }

    public OnDismissListener c;
    public int f;

    public boolean w(View view) {
        return true;
    }
}
