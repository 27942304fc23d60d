/*
 * Calls dismissAndFinish on the MultiHandler when the view is clicked. The index switch has two
 * branches that make the same call, so every index leads to it.
 */
package ui.listeners;

import android.view.View;

import app.bridge.MultiHandler;

public final class ControlClickListener implements View.OnClickListener {

    public final int index;
    public final MultiHandler controller;

    public ControlClickListener(MultiHandler controller,
            int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                controller.dismissAndFinish();
                break;

            default:
                controller.dismissAndFinish();
                break;
        }
    }

}
