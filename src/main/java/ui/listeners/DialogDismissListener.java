/*
 * Closes the DialogController's current dialog on click through dismissDialog. Both index branches
 * make the same call, so index does not change what happens.
 */
package ui.listeners;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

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

    public DialogDismissListener(DialogController dialogHolder,
            int index) {
        this.index = index;
        this.dialogHolder = dialogHolder;
    }

}
