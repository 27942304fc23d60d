// Stand-in for com.fyber.inneractive.sdk.external.ImpressionData (Fyber Marketplace / Inneractive SDK).
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    public String getAdvertiserDomain() { return null; }
}
