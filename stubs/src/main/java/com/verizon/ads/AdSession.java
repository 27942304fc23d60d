// Stand-in for com.verizon.ads.AdSession (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads;

public class AdSession {
}
