/*
 * Loads one Ad Manager banner as a suspend call by turning the view's listener callbacks into a
 * cancellable coroutine. loadAd attaches a listener, sets the ad unit and size on the view, then
 * starts the request; the listener resumes with Success holding the view or Failure holding the
 * load error.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AdManagerBannerLoader(
    context: Context,
    adUnitId: String,
    adRequest: AdManagerAdRequest,
    private val adSize: AdSize
) : BaseAdLoader<AdManagerAdView>(context, "banner", adUnitId, adRequest) {

    /**
     * Lazy, so the view is built on the first load and the same instance is reused by any later
     * load.
     */
    private val adView by lazy { AdManagerAdView(context) }

    override suspend fun loadAd(): Outcome<AdManagerAdView> = suspendCancellableCoroutine { cont ->
        adView.adListener = ContinuationAdListener(cont)
        adView.adUnitId = adUnitId
        adView.adSize = adSize
        adView.loadAd(adRequest)
    }

    /**
     * Inner so it can return the outer adView. Load errors resume as Outcome.Failure, not as
     * exceptions. Only the first load resumes; later refreshes of the view find it done.
     */
    private inner class ContinuationAdListener(
        private val continuation: CancellableContinuation<Outcome<AdManagerAdView>>
    ) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            if (continuation.isActive) continuation.resume(Outcome.Failure(error))
        }

        override fun onAdLoaded() {
            if (continuation.isActive) continuation.resume(Outcome.Success(adView))
        }
    }
}
