// Stand-in for the Zenvovel Ads SDK's rewarded-ad callback trampoline (R8 name): no rewarded ad ever shows.
package com.zenvovel.ads.rewarded.modules;

import com.google.android.gms.ads.rewarded.RewardItem;

public class a_2 {

    public static void a(a_2 module, RewardItem reward) {
    }
}
