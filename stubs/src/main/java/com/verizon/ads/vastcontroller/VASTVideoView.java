// Stand-in for com.verizon.ads.vastcontroller.VASTVideoView (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
