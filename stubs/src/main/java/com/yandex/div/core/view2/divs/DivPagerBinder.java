// Stand-in for com.yandex.div.core.view2.divs.DivPagerBinder (Yandex DivKit).
package com.yandex.div.core.view2.divs;

public class DivPagerBinder {
}
