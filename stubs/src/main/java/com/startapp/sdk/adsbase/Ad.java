// Stand-in for com.startapp.sdk.adsbase.Ad (StartApp SDK).
package com.startapp.sdk.adsbase;

import android.content.Context;

public abstract class Ad {
    protected final Context context;

    protected Ad(Context context) { this.context = context; }
}
