/*
 * Dismisses the Dialog held in the CallbackHandler's target field when the view is clicked,
 * whatever the index, since both branches are the same.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.callback.CallbackHandler;

public final class DialogCloseClickListener implements View.OnClickListener {

    public final int index;
    public final CallbackHandler dialogHolder;

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                final Dialog dialog;
                // target is read and cast on each click rather than at construction. A null
                // target, or a dialog that is not showing, leaves nothing to do.
                dialog = (Dialog) dialogHolder.target;

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;

            default:
                final Dialog dialog2;
                dialog2 = (Dialog) dialogHolder.target;

                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                break;
        }
    }

    public DialogCloseClickListener(CallbackHandler dialogHolder,
            int index) {
        this.index = index;
        this.dialogHolder = dialogHolder;
    }

}
