// Stand-in for com.yahoo.ads.support.YASPlacement (Yahoo Mobile SDK).
package com.yahoo.ads.support;

import com.yahoo.ads.CreativeInfo;

public class YASPlacement {
    public CreativeInfo getCreativeInfo() { return null; }
}
