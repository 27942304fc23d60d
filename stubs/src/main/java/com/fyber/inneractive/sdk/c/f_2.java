// Stand-in for the Fyber SDK ad content (R8 name).
package com.fyber.inneractive.sdk.c;

public class f_2 {
    public String getClickThroughUrl() { return null; }

    public boolean isVideoAd() { return false; }

    public boolean isFullscreenAd() { return false; }
}
