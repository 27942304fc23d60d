// Stand-in for com.facebook.ads.AudienceNetworkActivity (Meta Audience Network), with its R8 super-call bridges (no-ops here).
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class AudienceNetworkActivity extends Activity {
    /**
     * Empty here, so Activity.onCreate never runs through it.
     */
    public static void access$001(AudienceNetworkActivity a, Bundle savedInstanceState) {}

    public static void access$101(AudienceNetworkActivity a) {}

    public static void access$201(AudienceNetworkActivity a) {}

    public static void access$301(AudienceNetworkActivity a) {}

    public static void access$401(AudienceNetworkActivity a) {}

    public static void access$501(AudienceNetworkActivity a, Bundle outState) {}

    public static void access$601(AudienceNetworkActivity a) {}

    public static void access$701(AudienceNetworkActivity a) {}

    public static void access$801(AudienceNetworkActivity a) {}

    public static void access$901(AudienceNetworkActivity a, Configuration newConfig) {}

    /**
     * Always false here, whatever the event.
     */
    public static boolean access$1001(AudienceNetworkActivity a, MotionEvent event) { return false; }

    public static void access$1101(AudienceNetworkActivity a, int requestCode, int resultCode, Intent data) {}

    public static void access$1201(AudienceNetworkActivity a, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
}
