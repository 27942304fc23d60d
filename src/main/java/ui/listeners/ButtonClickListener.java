/*
 * Calls handleClick on the FeedbackHelper each time the view is clicked. index selects a branch,
 * but both branches make that call, so the result is the same for any index.
 */
package ui.listeners;

import android.view.View;

import feedback.FeedbackHelper;

public final class ButtonClickListener implements View.OnClickListener {

    public final int index;
    public final FeedbackHelper controller;

    public ButtonClickListener(FeedbackHelper activity,
            int index) {
        this.index = index;
        this.controller = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                controller.handleClick();
                break;

            default:
                controller.handleClick();
                break;
        }
    }

}
