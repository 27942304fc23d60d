// Stand-in for com.vungle.warren.AdConfig (Vungle SDK).
package com.vungle.warren;

public class AdConfig {
    public enum AdSize { VUNGLE_DEFAULT, BANNER, BANNER_SHORT, BANNER_LEADERBOARD, VUNGLE_MREC }
}
