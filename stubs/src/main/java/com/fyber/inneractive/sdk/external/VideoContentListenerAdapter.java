// Stand-in for com.fyber.inneractive.sdk.external.VideoContentListenerAdapter (Fyber Marketplace / Inneractive SDK): used only as a class literal here.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter {
}
