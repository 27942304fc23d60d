// Stand-in for Play Core extractor session store (R8 name).
package com.google.android.play.core.assetpacks;

import java.util.HashMap;

import provider.ServiceSupplier;

public final class v0_2 {
    public interface Listener {
        void a(String packName);
    }

    public static final na.e_2 f = new na.e_2("ExtractorSessionStoreView");
    public ServiceSupplier b;
    public Listener c;
    public final HashMap<Integer, s0_2> d = new HashMap<>();

    public s0_2 b(int sessionId) { return d.get(sessionId); }

    public synchronized Object c(n0_2 task) { return null; }
}
