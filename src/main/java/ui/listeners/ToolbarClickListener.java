package ui.listeners;

import android.view.View;

import androidx.appcompat.widget.RatingDialog;

/**
 * Calls toolbar.dismiss on click. Index does not change the result, because every branch makes that
 * call.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final int index;
    public final RatingDialog toolbar;

    public ToolbarClickListener(RatingDialog toolbar,
            int index) {
        this.index = index;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                toolbar.dismiss();
                break;

            default:
                toolbar.dismiss();
                break;
        }
    }

}
