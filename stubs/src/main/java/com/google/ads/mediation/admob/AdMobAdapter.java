// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (AdMob mediation adapter): used only as a class literal.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
