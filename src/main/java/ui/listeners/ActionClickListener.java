/*
 * Calls performAction on the ActionHost when the view is clicked. index picks a branch, but both
 * branches make the same call, so it does not change the result.
 */
package ui.listeners;

import android.view.View;

import actions.ActionHost;

public final class ActionClickListener implements View.OnClickListener {

    public final int index;
    public final ActionHost target;

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                target.performAction();
                break;

            default:
                target.performAction();
                break;
        }
    }

    public ActionClickListener(ActionHost host,
            int index) {
        this.index = index;
        this.target = host;
    }

}
