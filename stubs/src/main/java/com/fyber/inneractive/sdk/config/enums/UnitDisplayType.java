// Stand-in for com.fyber.inneractive.sdk.config.enums.UnitDisplayType (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER, DEFAULT, INTERSTITIAL, LANDSCAPE, MRECT, REWARDED, SQUARE, VERTICAL
}
