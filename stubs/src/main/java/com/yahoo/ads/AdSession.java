// Stand-in for com.yahoo.ads.AdSession (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads;

public class AdSession {
}
