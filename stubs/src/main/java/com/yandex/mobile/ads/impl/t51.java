// Stand-in for a Yandex Mobile Ads internal player (R8 name).
package com.yandex.mobile.ads.impl;

public interface t51 {
    interface b_2 {
        void a(t51 player, int events);
    }
}
