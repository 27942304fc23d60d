// Stand-in for com.yahoo.ads.inlineplacement.InlineAdAdapter (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.inlineplacement;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
    }
}
