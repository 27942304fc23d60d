// Stand-in for com.verizon.ads.inlineplacement.InlineAdAdapter (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.inlineplacement;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
    }
}
