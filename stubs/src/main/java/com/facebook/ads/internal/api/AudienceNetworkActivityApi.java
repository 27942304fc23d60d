// Stand-in for com.facebook.ads.internal.api.AudienceNetworkActivityApi (Meta Audience Network).
package com.facebook.ads.internal.api;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface AudienceNetworkActivityApi {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    boolean onTouchEvent(MotionEvent event);

    void finish(int type);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
