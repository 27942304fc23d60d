/*
 * Writes to the Android log: info and debug under the fixed tag, w under the caller's tag.
 */
package core;

import android.util.Log;

// Static logging helpers.
public final class Logger {

    private static final String TAG = "App";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    // An exception no one caught in a coroutine goes to the thread's uncaught-exception handler.
    public static void handleException(Object context, Throwable exception) {
        // Hands the exception to the current thread's handler; only when that is null is it logged
        // at error level with its stack trace.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        } else {
            Log.e(TAG, "Uncaught exception", exception);
        }
    }
}
