// Stand-in for com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore (Fyber Marketplace / Inneractive SDK): used only as a class literal here.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveRichMediaVideoPlayerActivityCore extends Activity {
}
