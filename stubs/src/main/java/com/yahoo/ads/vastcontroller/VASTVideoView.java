// Stand-in for com.yahoo.ads.vastcontroller.VASTVideoView (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
