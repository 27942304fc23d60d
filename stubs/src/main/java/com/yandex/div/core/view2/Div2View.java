// Stand-in for com.yandex.div.core.view2.Div2View (Yandex DivKit).
package com.yandex.div.core.view2;

public class Div2View {
}
