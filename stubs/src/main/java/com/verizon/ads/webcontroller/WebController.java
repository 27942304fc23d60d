// Stand-in for com.verizon.ads.webcontroller.WebController (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
