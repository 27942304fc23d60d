// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX appcompat): a FragmentActivity whose Toolbar becomes its action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    /** The toolbar becomes the framework action bar too, so it shows the options menu and the home button. */
    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        boolean framework = true;
        try {
            setActionBar(toolbar);
        } catch (IllegalStateException windowHasActionBar) {
            framework = false;
        }
        supportActionBar = new ActionBar(this, toolbar, framework);
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
