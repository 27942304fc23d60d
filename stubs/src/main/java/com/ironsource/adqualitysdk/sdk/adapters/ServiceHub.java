// Stand-in for the IronSource Ad Quality SDK's service hub.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class ServiceHub {
    private static final ServiceHub INSTANCE = new ServiceHub();
    private final ServiceRegistry registry = new ServiceRegistry();

    public static ServiceHub getInstance() { return INSTANCE; }

    public ServiceRegistry getRegistry() { return registry; }
}
