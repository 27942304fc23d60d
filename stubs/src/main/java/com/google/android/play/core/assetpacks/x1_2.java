// Stand-in for Play Core asset-pack service calls (R8 name); there is no Play Store, so they do nothing.
package com.google.android.play.core.assetpacks;

import java.util.List;

public class x1_2 {
    public void a(int sessionId, String packName) {}

    public void zze(List packNames) {}

    public void zzi(int sessionId) {}
}
