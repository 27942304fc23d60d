// Stand-in for AndroidX core AccessibilityViewCommand (renamed package accessibility).
package accessibility;

import android.view.View;

public interface ViewCommand {
    /**
     * Takes only the view, while AndroidX's perform also receives a CommandArguments argument.
     */
    boolean perform(View view);
}
