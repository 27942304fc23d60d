// Stand-in for the AndroidX appcompat AppCompatDelegateImpl menu callback holder under its R8 name: compile-only.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.View;

public class b1_2 {
    /** The delegate; its {@code a} is the action bar view. */
    public Delegate a;
    /** The wrapped window callback. */
    public WindowCallback b;

    public static class Delegate {
        public BarView a;
    }

    public static class BarView {
        /** isOverflowMenuShowing */
        public boolean q() {
            // Always false here; the AndroidX bar view reports whether its overflow menu is
            // showing.
            return false;
        }
    }

    public interface WindowCallback {
        void onPanelClosed(int featureId, Menu menu);

        boolean onPreparePanel(int featureId, View view, Menu menu);

        boolean onMenuOpened(int featureId, Menu menu);
    }
}
