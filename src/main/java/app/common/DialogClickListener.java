/*
 * One click listener class reused for several buttons. onClick switches on kind and casts owner
 * and extra to the types that kind needs, so a wrong pairing fails with ClassCastException at
 * click time. Kind 3 hands off to deleteAccount, which sends its request through ApiTask and logs
 * out on success. Any kind not listed, not only 9, falls to the text-size branch.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.account.ApiTask;
import app.adapter.SongListAdapter;
import app.callback.PlayerPagerAdapter;
import app.listener.AdapterCallback;
import app.prefs.AppPreferences;
import config.AppConfig;
import lantevik.tamilaudiopro.activity.PlayerService;
import lantevik.tamilaudiopro.activity.ProfileActivity;
import ui.listeners.DialogController;

/**
 * Dialog and row buttons, told apart by kind: 1 notification permission, 2 play the shown player
 * page, 3 delete the account, 5 and 7 a playlist or song row of SongListAdapter, 9 save the text
 * size.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object extra;

    public DialogClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((Dialog) extra).dismiss();
                // The runtime notification permission exists only from API 33, so on older devices
                // the dialog just closes. 102 is the request code the activity's permission result
                // receives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ((Activity) owner).requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 102);
                }
                break;
            case 2: {
                PlayerPagerAdapter adapter = (PlayerPagerAdapter) owner;
                // Sets the shared play position to the visible page before the play intent goes to
                // the service.
                AppConfig.playPos = adapter.activity.viewPager.getCurrentItem();
                ((View) extra).setVisibility(View.GONE);
                Intent intent = new Intent(adapter.activity, PlayerService.class);
                intent.setAction("action.ACTION_PLAY");
                adapter.activity.startService(intent);
                break;
            }
            case 3:
                deleteAccount((ProfileActivity) owner, (Dialog) extra);
                break;
            case 5:
            case 7: {
                SongListAdapter adapter = (SongListAdapter) owner;
                // The absolute position is read at click time, so it stays correct after rows
                // move. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                adapter.listener.onClick(((RecyclerView.ViewHolder) extra).getAbsoluteAdapterPosition());
                break;
            }
            default: {
                DialogController controller = (DialogController) owner;
                // controller.config must be an AppPreferences and extra an AtomicInteger. The
                // integer is read when tapped, so its latest value is the one saved.
                AppPreferences prefs = (AppPreferences) controller.config;
                ((SharedPreferences.Editor) prefs.editor).putInt("text_size", ((AtomicInteger) extra).get()).apply();
                ((Dialog) controller.dialog).dismiss();
                break;
            }
        }
    }

    private static void deleteAccount(ProfileActivity activity, Dialog dialog) {
        // The dialog closes first in every case, including when the offline toast is shown.
        dialog.dismiss();
        if (!activity.apiHelper.isNetworkAvailable()) {
            Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // The server's message is always shown, and logout runs only when both result and success
        // are "1".
        AdapterCallback callback = new AdapterCallback() {
            @Override
            public void onResult(String result, String success, String message) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                if (result.equals("1") && success.equals("1")) {
                    activity.apiHelper.logout();
                }
            }
        };
        // Only the action and user id carry data here: 0 is the page, "" fills the other text
        // slots and null the image. The final 2 goes to ApiTask as given.
        new ApiTask(callback, activity.apiHelper.getApiRequest("delete_account", 0, "", "", "", "",
                activity.sharedPref.getUserId(), "", "", "", "", "", "", "", null), 2).execute();
    }
}
