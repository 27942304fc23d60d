/*
 * Acts like AlertButtonListener: any button dismisses the dialog, and the stored kind is not
 * consulted.
 */
package app.callback;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
