// Stand-in for an IronSource Ad Quality SDK script binding type: used only as a class literal here.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class TypeBindingsDf {
}
