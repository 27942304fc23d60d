/*
 * Handles the end of a Unity Ads interstitial. Completion and failure take the same path: the
 * static MediaFactoryHelper.enabled flag is cleared, a new load for AppConfig.unityPlacementId
 * starts with a fresh UnityLoadListener, and the owning ApiClient's adCallback gets the stored
 * position and placement. Click and start events are ignored.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import config.AppConfig;

import interstitial.UnityLoadListener;

import app.media.player.MediaFactoryHelper;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final MediaFactoryHelper interstitialHelper;
    public final ApiClient owner;
    public final int position;
    public final String placement;

    public UnityShowListener(ApiClient apiClient, MediaFactoryHelper mediaFactoryHelper, int position, String placement) {
        this.owner = apiClient;
        this.interstitialHelper = mediaFactoryHelper;
        this.position = position;
        this.placement = placement;
    }

    public final void onUnityAdsShowClick(String placementId) {
    }

    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        MediaFactoryHelper.enabled = false;
        // Calling getClass() on a null helper throws NullPointerException, and then no reload is
        // requested.
        this.interstitialHelper.getClass();
        // The reload uses the configured placement id, not the placementId that just finished.
        UnityAds.load(AppConfig.unityPlacementId, new UnityLoadListener());
        this.owner.adCallback.onAdFinished(this.position, this.placement);
    }

    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        MediaFactoryHelper.enabled = false;
        this.interstitialHelper.getClass();
        UnityAds.load(AppConfig.unityPlacementId, new UnityLoadListener());
        this.owner.adCallback.onAdFinished(this.position, this.placement);
    }

    public final void onUnityAdsShowStart(String placementId) {
    }
}
