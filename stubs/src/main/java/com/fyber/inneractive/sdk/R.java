// Stand-in for com.fyber.inneractive.sdk.R (Fyber Marketplace SDK resources).
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static final int inneractive_webview_mraid = 0x7f0f0001;
    }
}
