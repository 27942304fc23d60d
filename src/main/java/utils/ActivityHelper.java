/*
 * Static helpers for screen setup. Each one changes the given activity's window in place, so it
 * must run once the activity has a window, for example in onCreate. createFailure is the
 * exception: it only wraps an exception in Kotlin's Result failure form for continuations.
 */
package utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

// Window and system-bar setup shared by the screens.
public final class ActivityHelper {

    private ActivityHelper() {
    }

    // Lets the window draw the system-bar backgrounds.
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    // Transparent status bar over the screen's own background.
    public static void setupSystemBars(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, which is
        // why the flag is added first.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // Forms: the window resizes above the keyboard.
    public static void initAuthScreen(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // Failed result handed to a continuation's resumeWith.
    public static Object createFailure(Exception exception) {
        // Lets Java code resume a continuation with an error instead of a value.
        return kotlin.ResultKt.createFailure(exception);
    }
}
