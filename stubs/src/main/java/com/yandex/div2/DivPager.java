// Stand-in for com.yandex.div2.DivPager (Yandex DivKit).
package com.yandex.div2;

public class DivPager {

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
