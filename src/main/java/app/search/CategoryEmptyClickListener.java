/*
 * Handles taps on the category search empty view: action 0 reruns the fragment's loadCategories, 1
 * opens DownloadActivity, and any other code opens OfflineMusicActivity.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

public final class CategoryEmptyClickListener implements View.OnClickListener {
    public final int action;
    public final CategorySearchFragment owner;

    public CategoryEmptyClickListener(CategorySearchFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                owner.loadCategories();
                break;
            case 1:
                owner.startActivity(new Intent(owner.getActivity(), DownloadActivity.class));
                break;
            // Both the fragment's code 2 and any unexpected code end up here.
            default:
                owner.startActivity(new Intent(owner.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }
}
