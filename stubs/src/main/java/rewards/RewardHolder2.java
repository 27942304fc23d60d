// Stand-in for an ad SDK's rewarded-interstitial wrapper (renamed package rewards): compile-only.
package rewards;

import rewarded.RewardCallback;

public class RewardHolder2 {
    public RewardCallback rewardedAdCallback;
}
