// Stand-in for androidx.appcompat.app.ActionBar (AndroidX appcompat): drives the activity's Toolbar (through the framework action bar when there is one).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    private final Activity activity;
    private final Toolbar toolbar;
    private final boolean toolbarIsFrameworkBar;

    ActionBar(Activity activity, Toolbar toolbar, boolean toolbarIsFrameworkBar) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.toolbarIsFrameworkBar = toolbarIsFrameworkBar;
    }

    private android.app.ActionBar framework() {
        return toolbarIsFrameworkBar ? activity.getActionBar() : null;
    }

    public void setTitle(CharSequence title) {
        android.app.ActionBar bar = framework();
        if (bar != null) {
            bar.setTitle(title);
        } else {
            toolbar.setTitle(title);
        }
    }

    /** setTitle */
    public void s(String title) {
        setTitle(title);
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean showHomeAsUp) {
        android.app.ActionBar bar = framework();
        // Without a framework bar nothing happens here, while AppCompat also applies this setting
        // to a toolbar it drives.
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** setDisplayShowHomeEnabled(true) */
    public void n() {
        android.app.ActionBar bar = framework();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(true);
        }
    }

    /** setHomeAsUpIndicator */
    public void p(int resId) {
        android.app.ActionBar bar = framework();
        if (bar != null) {
            bar.setHomeAsUpIndicator(resId);
        } else {
            toolbar.setNavigationIcon(resId);
        }
    }
}
