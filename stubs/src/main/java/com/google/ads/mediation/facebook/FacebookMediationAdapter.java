// Stand-in for com.google.ads.mediation.facebook.FacebookMediationAdapter (Meta mediation adapter for AdMob): used only as a class literal.
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
