// Stand-in for com.zenvovel.ads.LocalImageCache (Zenvovel Ads SDK): no ad creative is ever cached.
package com.zenvovel.ads;

import android.content.Context;

public final class LocalImageCache {

    public static boolean store(Context context, String content) {
        return false;
    }
}
