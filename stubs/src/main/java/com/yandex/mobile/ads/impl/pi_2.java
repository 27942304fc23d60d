// Stand-in for a Yandex Mobile Ads internal (R8 name).
package com.yandex.mobile.ads.impl;

public interface pi_2 {
    interface a_2 {
        void a(long a, long b, long c);
    }
}
