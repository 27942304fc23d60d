// Stand-in for com.fyber.inneractive.sdk.mraid.IAMraidKit (Fyber Marketplace / Inneractive SDK): used only as a class literal here.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
