// Stand-in for com.yahoo.ads.WaterfallResult (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads;

public class WaterfallResult {
}
