// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdManager (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    /**
     * Fixed "0" here, while the SDK returns its version name.
     */
    public static String getVersion() { return "0"; }
}
