/*
 * Click handler for the About Us screen that turns a fixed action code into a string resource and
 * passes it to ApiClient.handleClick, always with 0 as the first argument. Code 0 sends share, 1
 * rate the app, 2 website, 3 contact and 4 email; any other code sends more apps.
 */
package app.callback;

import android.view.View;

import app.ads.ApiClient;

import com.sgpc.live.R;

import lantevik.tamilaudiopro.activity.AboutUsActivity;

public final class AboutUsClickListener implements View.OnClickListener {

    public final int action;
    public final AboutUsActivity activity;
    public final ApiClient apiClient;

    public AboutUsClickListener(final AboutUsActivity activity, final ApiClient apiClient, int action) {
        this.action = action;
        this.activity = activity;
        this.apiClient = apiClient;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 1:
                apiClient.handleClick(0, activity.getResources().getString(R.string.rate_the_app));
                return;
            case 2:
                apiClient.handleClick(0, activity.getResources().getString(R.string.website));
                return;
            case 3:
                apiClient.handleClick(0, activity.getResources().getString(R.string.contact));
                return;
            case 4:
                apiClient.handleClick(0, activity.getResources().getString(R.string.email));
                return;
            default:
                apiClient.handleClick(0, activity.getResources().getString(R.string.more_apps));
                return;
            // This case comes after default, but a switch matches by value, so code 0 still
            // arrives here. As the last case it needs no return.
            case 0:
                apiClient.handleClick(0, activity.getResources().getString(R.string.share));
        }
    }
}
