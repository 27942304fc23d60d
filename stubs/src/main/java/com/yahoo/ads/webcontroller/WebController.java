// Stand-in for com.yahoo.ads.webcontroller.WebController (Yahoo Mobile SDK): used only as a class literal here.
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
