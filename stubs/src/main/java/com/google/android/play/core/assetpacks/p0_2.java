// Stand-in for Play Core asset-pack chunk record (R8 name).
package com.google.android.play.core.assetpacks;

public final class p0_2 {
    public boolean a;
}
