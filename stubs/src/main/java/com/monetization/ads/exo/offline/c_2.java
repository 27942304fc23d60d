// Stand-in for an offline helper of Yandex's bundled ExoPlayer copy (R8 name).
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.t51;

public class c_2 {
    public static void a(c_2 helper, t51 player, int events) {}
}
