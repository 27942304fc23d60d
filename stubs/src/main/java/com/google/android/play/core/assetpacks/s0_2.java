// Stand-in for Play Core extractor session state (R8 name).
package com.google.android.play.core.assetpacks;

public final class s0_2 {
    public final int a;
    public final int b;
    public final r0_2 c;

    public s0_2(int sessionId, int versionCode, r0_2 state) {
        a = sessionId;
        b = versionCode;
        c = state;
    }
}
