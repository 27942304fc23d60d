// Stand-in for an ad SDK's load listener (renamed package mediation): compile-only.
package mediation;

public interface AdLoadListener {
    default void onAdLoaded() {
    }

    default void showInterstitial(String success, String verifyStatus, String message) {
    }
}
