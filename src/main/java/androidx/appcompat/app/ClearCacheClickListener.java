/*
 * Click handler for the settings cache row. Only tag 8 does anything: each click starts a new
 * background task of kind 4, and clicks with any other tag do nothing.
 */
package androidx.appcompat.app;

import android.view.View;

import app.callback.MediaLoadTask;

/**
 * The settings cache row's click handler. Tag 8: the row clears the caches (MediaLoadTask kind 4
 * reads the screen back from target).
 */
public final class ClearCacheClickListener implements View.OnClickListener {

    public final Object target;
    public final int tag;

    public ClearCacheClickListener(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        if (tag == 8) {
            // Every click builds and starts a fresh task, so tapping twice runs the clearing work
            // twice.
            new MediaLoadTask(this, 4).execute();
        }
    }
}
