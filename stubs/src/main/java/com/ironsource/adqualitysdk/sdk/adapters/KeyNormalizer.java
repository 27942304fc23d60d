// Stand-in for the IronSource Ad Quality SDK scope-key normaliser: keys are used as given.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class KeyNormalizer {
    private KeyNormalizer() {}

    public static String normalize(String key) { return key; }
}
