/*
 * Calls handleEvent on the EventHandler when the view is clicked. Both index branches make that
 * same call, so the index has no effect on the result.
 */
package ui.listeners;

import android.view.View;

import io.EventHandler;

public final class HandlerClickListener implements View.OnClickListener {

    public final int index;
    public final EventHandler host;

    public HandlerClickListener(EventHandler activity,
            int index) {
        this.index = index;
        this.host = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                host.handleEvent();
                break;

            default:
                host.handleEvent();
                break;
        }
    }

}
