// Stand-in for com.verizon.ads.vastcontroller.VASTController (Verizon Ads SDK).
package com.verizon.ads.vastcontroller;

public class VASTController {
    public interface VASTControllerListener {
    }

    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) { this.listener = listener; }
}
