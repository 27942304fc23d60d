/*
 * Handles clicks on the notifications screen. Action 0 closes the activity, and any other code
 * reloads the notifications through the activity.
 */
package app.callback;

import android.view.View;

import lantevik.tamilaudiopro.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {

    public final int action;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            // Every code other than 0 lands here.
            default:
                activity.loadNotifications();
                break;
        }
    }
}
