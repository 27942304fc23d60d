/*
 * Click handler for the player screen. Action 0 is passed to the activity's
 * playerControl.onControlClick, and every other code opens the sliding panel.
 */
package app.callback;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;

public final class PlayerControlsClickListener implements View.OnClickListener {

    public final int action;
    public final NSoftsPlayerActivity activity;

    public PlayerControlsClickListener(final NSoftsPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                activity.playerControl.onControlClick();
                return;
            case 1:
                // The panel is expanded only when it is collapsed. When it is already expanded or
                // still sliding, the click does nothing. Code 1 and the default branch behave the
                // same.
                if (activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                return;
            default:
                if (activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
        }
    }
}
