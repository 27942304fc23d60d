// Stand-in for com.verizon.ads.webview.VASAdsMRAIDWebView (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
