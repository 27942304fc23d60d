/*
 * Handles clicks on the now-playing settings screen by action code: 0 closes it, 1 opens a dialog
 * where the user pages through now-playing screen styles, and any other value opens
 * DialogController's settings dialog. In the style dialog, a one-element array is shared between
 * the pager's PageSelectedListener and the submit button's listener. The first writes the selected
 * page into it, and the second reads it when pressed.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.applovin.impl.adview.activity.b.DialogSubmitClickListener;
import com.sgpc.live.R;

import java.util.Objects;

import app.adapter.NowPlayingPagerAdapter;
import display.TabResources;
import lantevik.tamilaudiopro.activity.SettingNowPlayingActivity;
import ui.listeners.DialogController;

public final class NowPlayingSettingsClickListener implements View.OnClickListener {

    public final SettingNowPlayingActivity activity;
    public final int action;

    public NowPlayingSettingsClickListener(SettingNowPlayingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1: {
                // holds the page chosen in the dialog's pager
                int[] selectedPage = new int[1];
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_now_playing_screen);
                ViewPager pager = dialog.findViewById(R.id.now_playing_screen_view_pager);
                pager.setAdapter(new NowPlayingPagerAdapter(activity));
                pager.addOnPageChangeListener(new PageSelectedListener(selectedPage));
                // The margin is 32 dp converted to pixels and truncated; at density 2.0 it is 64
                // px, and at 2.625 it is 84.
                pager.setPageMargin((int) (32.0F * activity.getResources().getDisplayMetrics().density));
                // Opens on the saved style, mapped to a pager position by TabResources.
                pager.setCurrentItem(TabResources.toPosition(activity.prefs.getNowPlayingScreen()));
                dialog.findViewById(R.id.tv_submit_btn)
                        .setOnClickListener(new DialogSubmitClickListener(activity, selectedPage, dialog, 1));
                dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(new DialogActionListener(dialog, 3));
                Window window = dialog.getWindow();
                // Throws NullPointerException if the dialog has no window, before anything is
                // shown.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The size is set after show(), giving full width and a height that wraps the
                // content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            }
            default:
                new DialogController(activity).showSettingsDialog();
                break;
        }
    }
}
