// Stand-in for com.facebook.ads.AdView (Meta Audience Network): with its R8 super-call bridge.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) { super(context); }

    /**
     * No-op here, so RelativeLayout.onConfigurationChanged never runs.
     */
    public static void access$001(AdView view, Configuration configuration) {}
}
