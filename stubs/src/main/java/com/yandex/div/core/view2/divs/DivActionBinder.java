// Stand-in for com.yandex.div.core.view2.divs.DivActionBinder (Yandex DivKit): a(...) is its click handling (no DivKit here).
package com.yandex.div.core.view2.divs;

import android.view.View;

import java.util.List;

import com.yandex.div.core.view2.Div2View;

public class DivActionBinder {

    public static void a(DivActionBinder binder, Div2View divView, View target, List actions, View clicked) {
    }
}
