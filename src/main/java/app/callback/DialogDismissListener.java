/*
 * Closes a Dialog when a view is clicked. The constructor pairs the dialog with an int code, and
 * onClick switches on that code, but every branch makes the same dismiss() call, so the code does
 * not change the outcome.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    /**
     * Only selects the switch branch and has no other use in this class.
     */
    public final int code;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    /**
     * Every code ends in dismiss().
     * Codes not listed, such as 8 and 9 from showVerifyResult, take the default branch.
     */
    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
