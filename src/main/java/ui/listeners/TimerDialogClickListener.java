/*
 * Dismisses the DialogController's current dialog on click, serving the sleep-timer close and
 * cancel buttons. Both index branches call dismissDialog, so index has no effect.
 */
package ui.listeners;

import android.view.View;

public final class TimerDialogClickListener implements View.OnClickListener {

    public final int index;
    public final DialogController dialogHolder;

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                dialogHolder.dismissDialog();
                break;

            default:
                dialogHolder.dismissDialog();
                break;
        }
    }

    public TimerDialogClickListener(DialogController dialogHolder,
            int index) {
        this.index = index;
        this.dialogHolder = dialogHolder;
    }

}
