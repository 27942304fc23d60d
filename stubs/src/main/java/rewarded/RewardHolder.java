// Stand-in for an ad SDK's rewarded-ad wrapper (renamed package rewarded): compile-only.
package rewarded;

public class RewardHolder {
    public RewardCallback rewardedAdCallback;
}
