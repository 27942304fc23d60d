/*
 * Reports the dialog as closed, with Boolean.FALSE, to the ActionBarHelper on each click. Both
 * index branches make the same call, so index does not change the outcome.
 */
package ui.listeners;

import android.view.View;

import app.net.ActionBarHelper;

public final class SwitchClickListener implements View.OnClickListener {

    public final int index;
    public final ActionBarHelper switchHandler;

    public SwitchClickListener(ActionBarHelper context,
            int index) {
        this.index = index;
        this.switchHandler = context;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                switchHandler.onDialogClosed(Boolean.FALSE);
                break;

            default:
                switchHandler.onDialogClosed(Boolean.FALSE);
                break;
        }
    }

}
