/*
 * Dispatches taps on the profile screen's buttons to a fixed action chosen per listener: close the
 * screen, open the edit or notification screen, open a web page, confirm account deletion, or log
 * out. Web pages open through WebActivity, with a url and a localized page title as extras.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.sgpc.live.R;

import app.common.DialogClickListener;

import java.util.Objects;

import lantevik.tamilaudiopro.activity.NotificationActivity;
import lantevik.tamilaudiopro.activity.ProfileActivity;
import lantevik.tamilaudiopro.activity.ProfileEditActivity;
import lantevik.tamilaudiopro.activity.WebActivity;

/**
 * One listener for several profile buttons. Actions 0 to 5 are handled below, and any other value
 * calls apiHelper.logout().
 */
public final class ProfileButtonListener implements View.OnClickListener{
    /**
     * Fixed at construction; one class serves every button, and only this value tells them apart.
     */
    public final int action;
    public final ProfileActivity activity;

    public ProfileButtonListener(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, ProfileEditActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 3:
                Intent intent = new Intent(activity, WebActivity.class);
                // Cases 3 and 4 differ only in the web_url and page_title extras they put on the
                // same WebActivity intent.
                intent.putExtra("web_url", "https://app.example/privacy_policy.php");
                intent.putExtra("page_title",activity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(activity, intent, null);
                break;
            case 4:
                Intent intentTerms = new Intent(activity, WebActivity.class);
                intentTerms.putExtra("web_url", "https://app.example/terms.php");
                intentTerms.putExtra("page_title",activity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(activity, intentTerms, null);
                break;
            case 5:
                // A new deletion dialog is built on each tap. Close and No each get a
                // DialogDismissListener with codes 1 and 2, while Yes gets a DialogClickListener
                // with code 3, the activity and the dialog.
                Dialog dialog = new Dialog(activity);
                // The no-title request must come before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_delete_account);

                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog,1));
                dialog.findViewById(R.id.tv_no).setOnClickListener(new DialogDismissListener(dialog,2));
                dialog.findViewById(R.id.tv_yes).setOnClickListener(new DialogClickListener(3,activity,dialog));

                // Throws if the dialog has no window; the later getWindow calls then run
                // unchecked.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // Sizing is applied after show, making the dialog full width and as tall as its
                // content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                break;
            default:
                activity.apiHelper.logout();
                break;
        }
    }
}
