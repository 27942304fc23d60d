package app.callback;

import android.app.Dialog;
import android.view.View;

import app.home.DialogFlags;
import app.library.RefreshableFragment;
import lantevik.tamilaudiopro.activity.MainActivity;
import lantevik.tamilaudiopro.activity.ProfileActivity;
import lantevik.tamilaudiopro.activity.SettingNowPlayingActivity;
import lantevik.tamilaudiopro.activity.SettingQualityActivity;

/**
 * Closes the given dialog on click.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final int code;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    /**
     * Every code ends in dismiss(), and the constant read in each case has no effect on that.
     * Codes not listed, such as 8 and 9 from showVerifyResult, take the default branch.
     */
    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                int DEFAULT_TAB_INDEX = MainActivity.DEFAULT_TAB_INDEX;
                dialog.dismiss();
                break;
            case 1:
                int DEFAULT_VALUE = ProfileActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 2:
                int DEFAULT_VALUE_1 = ProfileActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 3:
                int DEFAULT_VALUE_2 = SettingNowPlayingActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 4:
                int DEFAULT_VALUE_3 = SettingQualityActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 5:
                int DEFAULT_VALUE_4 = SettingQualityActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 10:
                int DEFAULT_FLAG = DialogFlags.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 11:
                int DEFAULT_FLAG_1 = DialogFlags.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 12:
                int REFRESH_FLAG = RefreshableFragment.REFRESH_FLAG;
                dialog.dismiss();
                break;
            case 13:
                int REFRESH_FLAG2 = RefreshableFragment.REFRESH_FLAG;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
