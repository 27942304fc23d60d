/*
 * Receives Unity Ads initialization results. Success and failure, including the error and message,
 * are both ignored, so neither starts any follow-up here.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final void onInitializationComplete() {
    }

    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
    }
}
