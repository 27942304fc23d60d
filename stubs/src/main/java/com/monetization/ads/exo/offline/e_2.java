// Stand-in for an offline helper of Yandex's bundled ExoPlayer copy (R8 name).
package com.monetization.ads.exo.offline;

public class e_2 {
    public static void a(e_2 helper, long a, long b, long c) {}
}
