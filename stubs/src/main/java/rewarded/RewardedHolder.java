// Stand-in for an ad SDK's loaded rewarded ad (renamed package rewarded): compile-only.
package rewarded;

public class RewardedHolder {
}
