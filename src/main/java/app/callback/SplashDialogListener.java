/*
 * Answers the splash screen's dialog buttons. Action 0 asks the activity to retry loading, and any
 * other code closes the activity. The pressed button index is ignored, so only the code chosen at
 * construction decides what happens.
 */
package app.callback;

import android.content.DialogInterface;

import lantevik.tamilaudiopro.activity.SplashActivity;

public final class SplashDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                activity.retryLoad();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
