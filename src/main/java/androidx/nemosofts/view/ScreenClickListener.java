/*
 * Click handler that turns its tag into navigation. Some tags start the offline music or downloads
 * activity from the target's activity, tag 17 finishes the target activity, and every other tag
 * does nothing.
 */
package androidx.nemosofts.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

/**
 * Click handler that opens or closes a screen. Empty-state buttons: tags 12 and 18 open the
 * music library, 15 and 19 to 21 open the downloads; tag 17 closes the screen.
 */
public final class ScreenClickListener implements View.OnClickListener {

    public final Object target;
    public final int tag;

    public ScreenClickListener(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 12:
            case 18:
                open(OfflineMusicActivity.class);
                break;
            case 15:
            case 19:
            case 20:
            case 21:
                open(DownloadActivity.class);
                break;
            // Tag 17 needs the target to be an Activity itself; a fragment target here would throw
            // ClassCastException.
            case 17:
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }

    // The target is the screen itself or a fragment inside one.
    private void open(Class<?> screen) {
        // A fragment target is resolved with requireActivity, which throws if the fragment is not
        // attached. Any other target is cast straight to Activity.
        Activity activity = target instanceof Fragment ? ((Fragment) target).requireActivity() : (Activity) target;
        // The intent carries no extras, so the opened screen starts in its default state.
        activity.startActivity(new Intent(activity, screen));
    }
}
