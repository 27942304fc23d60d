// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    public InneractiveAdSpot getAdSpot() { return null; }
}
