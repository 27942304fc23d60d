// Stand-in for NavigationMenuPresenter (Material components, R8 name internal.q_2): b = the menu view, c = the header container, A = top inset, y = top padding wanted.
package com.google.android.material.internal;

import android.view.View;
import android.widget.LinearLayout;

public class q_2 {
    public int A;
    public View b;
    public LinearLayout c;
    public boolean y = true;
}
