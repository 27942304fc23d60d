// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdSpot (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f_2;

/**
 * Getters return null, unlike the SDK's.
 */
public class InneractiveAdSpot {
    public f_2 getAdContent() { return null; }

    public InneractiveAdRequest getCurrentProcessedRequest() { return null; }

    public InneractiveUnitController getSelectedUnitController() { return null; }
}
