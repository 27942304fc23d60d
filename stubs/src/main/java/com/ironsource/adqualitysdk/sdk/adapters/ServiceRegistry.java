// Stand-in for the IronSource Ad Quality SDK's registry of reflected values: it knows none.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class ServiceRegistry {
    public String valueFor(Class<?> owner, String field) { return null; }
}
