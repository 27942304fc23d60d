// Stand-in for Play Core asset-pack state record (R8 name).
package com.google.android.play.core.assetpacks;

import java.util.List;

public final class r0_2 {
    public final String a;
    public final long b;
    public final long c;
    public int d;
    public final String e;
    public final List f;

    public r0_2(String name, long version, int status, long size, List slices, String tag) {
        a = name;
        b = version;
        d = status;
        c = size;
        f = slices;
        e = tag;
    }
}
