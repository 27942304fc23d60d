// Stand-in for Play Core asset-pack slice record (R8 name).
package com.google.android.play.core.assetpacks;

import java.util.List;

public final class t0_2 {
    public final String a;
    public final String b;
    public final long c;
    public final List d;
    public final int e;
    public final int f;

    public t0_2(String id, String hash, long size, List chunks, int compressionFormat, int patchFormat) {
        a = id;
        b = hash;
        c = size;
        d = chunks;
        e = compressionFormat;
        f = patchFormat;
    }
}
