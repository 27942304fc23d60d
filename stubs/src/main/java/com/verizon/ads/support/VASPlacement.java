// Stand-in for com.verizon.ads.support.VASPlacement (Verizon Ads SDK).
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public class VASPlacement {
    public CreativeInfo getCreativeInfo() { return null; }
}
