// Stand-in for an ad SDK's reward callback (renamed package rewarded): compile-only.
package rewarded;

public interface RewardCallback {
    void onUserEarnedReward();
}
