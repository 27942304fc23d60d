// Stand-in for com.zenvovel.ads.BaseAdLoader (Zenvovel Ads SDK): an ad loader whose load is a suspend call.
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal abstract class BaseAdLoader<T>(
    context: Context,
    format: String,
    val adUnitId: String,
    val adRequest: AdManagerAdRequest
) {
    abstract suspend fun loadAd(): Outcome<T>
}
