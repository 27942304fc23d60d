/*
 * Click handler for the settings screen, where the action code fixed at construction picks the
 * effect. 0 goes back. 1, 2, 3 and any unlisted code switch the theme. 4 to 6 open the now
 * playing, quality and drive mode settings. 7 opens the system notification settings for this app
 * and 8 opens About Us. 9 to 11 open web pages in WebActivity, each titled from a string resource.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sgpc.live.R;

import lantevik.tamilaudiopro.activity.AboutUsActivity;
import lantevik.tamilaudiopro.activity.SettingActivity;
import lantevik.tamilaudiopro.activity.SettingDriveModeActivity;
import lantevik.tamilaudiopro.activity.SettingNowPlayingActivity;
import lantevik.tamilaudiopro.activity.SettingQualityActivity;
import lantevik.tamilaudiopro.activity.WebActivity;

public final class SettingClickListener implements View.OnClickListener {

    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(final SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Each theme case skips applyTheme when themeEngine already reports that page, so
                // tapping the current theme does nothing. Codes 1, 2 and 3 pass true with pages 2,
                // 3 and 1. The default passes false with page 0.
                if (activity.themeEngine.getThemePage() != 2) {
                    activity.applyTheme(true, 2);
                }
                return;
            case 2:
                if (activity.themeEngine.getThemePage() != 3) {
                    activity.applyTheme(true, 3);
                }
                return;
            case 3:
                if (activity.themeEngine.getThemePage() != 1) {
                    activity.applyTheme(true, 1);
                }
                return;
            case 4:
                activity.startActivity(new Intent(activity, SettingNowPlayingActivity.class));
                return;
            case 5:
                activity.startActivity(new Intent(activity, SettingQualityActivity.class));
                return;
            case 6:
                activity.startActivity(new Intent(activity, SettingDriveModeActivity.class));
                return;
            case 7:
                Intent intent = new Intent();
                // Android 8.0 (API 26) and later have a notification settings screen for an app,
                // found by package name. Older versions fall back to the app details screen,
                // addressed by a package: URI built from the package name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                }
                activity.startActivity(intent);
                return;
            case 8:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                return;
            case 9:
                // Each web page intent carries the address under web_url and the heading under
                // page_title. It is started through ContextCompat.startActivity with no options
                // bundle.
                Intent intent1 = new Intent(activity, WebActivity.class);
                intent1.putExtra("web_url", "https://app.example/privacy_policy.php");
                intent1.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(activity, intent1, null);
                return;
            case 10:
                Intent intent2 = new Intent(activity, WebActivity.class);
                intent2.putExtra("web_url", "https://app.example/terms.php");
                intent2.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(activity, intent2, null);
                return;
            case 11:
                Intent intent3 = new Intent(activity, WebActivity.class);
                intent3.putExtra("web_url", "https://app.example/policy/account_delete_request.php");
                intent3.putExtra("page_title", activity.getResources().getString(R.string.deletion_policy));
                ContextCompat.startActivity(activity, intent3, null);
                return;
            default:
                // Any code above 11, or below 0, arrives here.
                if (activity.themeEngine.getThemePage() != 0) {
                    activity.applyTheme(false, 0);
                }
        }
    }
}
