// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material components): w(int) = set the sheet state; compile-only.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    /**
     * Ignores the state; nothing moves.
     */
    public void w(int state) {
    }
}
