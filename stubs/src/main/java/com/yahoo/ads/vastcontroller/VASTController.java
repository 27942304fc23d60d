// Stand-in for com.yahoo.ads.vastcontroller.VASTController (Yahoo Mobile SDK).
package com.yahoo.ads.vastcontroller;

public class VASTController {
    public interface VASTControllerListener {
    }

    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) { this.listener = listener; }
}
