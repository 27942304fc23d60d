// Stand-in for com.verizon.ads.webview.VASAdsWebView (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.webview;

public class VASAdsWebView {
}
