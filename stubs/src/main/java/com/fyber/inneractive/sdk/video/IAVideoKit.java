// Stand-in for com.fyber.inneractive.sdk.video.IAVideoKit (Fyber Marketplace / Inneractive SDK): used only as a class literal here.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
