// Stand-in for com.zenvovel.ads.RemoteImageCache (Zenvovel Ads SDK): no ad creative is ever cached.
package com.zenvovel.ads;

import android.content.Context;

public final class RemoteImageCache {

    public static boolean store(Context context, String url) {
        return false;
    }
}
