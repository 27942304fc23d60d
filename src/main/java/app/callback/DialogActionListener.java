/*
 * The two-argument constructor leaves activity null, so only the dialog closes. Passing an
 * Activity also finishes that screen right after the dismiss. kind is kept as a field, but onClick
 * does not branch on it.
 */
package app.callback;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

// Closes a dialog; when it belongs to a finished flow (forgot password) the screen closes too.
public final class DialogActionListener implements View.OnClickListener {

    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogActionListener(Dialog dialog, int kind) {
        this(null, dialog, kind);
    }

    public DialogActionListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (activity != null) {
            activity.finish();
        }
    }
}
