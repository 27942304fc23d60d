// Stand-in for com.yahoo.ads.webview.YASAdsWebView (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.webview;

public class YASAdsWebView {
}
