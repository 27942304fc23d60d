// Stand-in for Play Core extractor task (R8 name).
package com.google.android.play.core.assetpacks;

public final class n0_2 {
    public final v0_2 a;
    public final int b;

    public n0_2(v0_2 store, int sessionId) {
        a = store;
        b = sessionId;
    }
}
