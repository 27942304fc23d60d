// Stand-in for a StartApp interstitial loader that R8 placed in Play Core's assetpacks: never fills.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class v1_2 {
    public v1_2(Context context, int tag) {}

    public void c() {}
}
