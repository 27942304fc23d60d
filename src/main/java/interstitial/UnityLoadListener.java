/*
 * Turns the static MediaFactoryHelper.enabled flag on when any placement loads; the failure
 * callback leaves the flag as it was, so an earlier success stays in effect.
 */
package interstitial;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.media.player.MediaFactoryHelper;

/**
 * Unity interstitial preload: a loaded placement sets the flag the interstitial gate shows it by;
 * a failed load leaves it off.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        MediaFactoryHelper.enabled = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
