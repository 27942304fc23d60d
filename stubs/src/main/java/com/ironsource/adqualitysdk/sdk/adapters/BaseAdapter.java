// Stand-in for com.ironsource.adqualitysdk.sdk.adapters.BaseAdapter (IronSource Ad Quality SDK): the adapter base; each hook answers nothing until a subclass overrides it.
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.HashMap;

public abstract class BaseAdapter {
    public final String name;

    public BaseAdapter(String name) { this.name = name; }

    public Class _flurry_impl_getClassByName(String name) { return null; }

    public Class findActivityClass(String name) { return null; }

    public HashMap buildSdkMap() { return new HashMap<>(); }

    public HashMap buildDecoderMap() { return new HashMap<>(); }

    public HashMap createAdapterMap() { return new HashMap<>(); }

    public String getVersion() { return null; }

    public String getBuildVersion() { return null; }

    public String getSdkVersion() { return null; }
}
