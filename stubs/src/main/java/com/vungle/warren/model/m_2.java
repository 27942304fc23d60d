// Stand-in for the Vungle SDK's Placement model (R8 name).
package com.vungle.warren.model;

import com.vungle.warren.AdConfig;

public class m_2 {
    public int i;
    public AdConfig.AdSize j;

    public AdConfig.AdSize a() { return j; }

    public boolean c() { return false; }
}
