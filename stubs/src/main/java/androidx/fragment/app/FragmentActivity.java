// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment): a plain Activity with one FragmentManager that follows its lifecycle, options menu and back presses.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

/**
 * Builds on plain Activity and saves nothing, so fragments are never restored after recreation;
 * AndroidX's FragmentActivity extends ComponentActivity and saves and restores its fragments.
 */
public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchState(v0_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchState(v0_2.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(v0_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(v0_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(v0_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        }
        return show;
    }

    @Override
    public boolean onPreparePanel(int featureId, android.view.View view, Menu menu) {
        boolean show = super.onPreparePanel(featureId, view, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= fragments.dispatchPrepareOptionsMenu(menu);
        }
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        return featureId == Window.FEATURE_OPTIONS_PANEL && fragments.dispatchOptionsItemSelected(item);
    }
}
