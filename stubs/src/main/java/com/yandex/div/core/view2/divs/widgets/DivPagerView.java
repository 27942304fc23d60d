// Stand-in for com.yandex.div.core.view2.divs.widgets.DivPagerView (Yandex DivKit).
package com.yandex.div.core.view2.divs.widgets;

public class DivPagerView {
}
