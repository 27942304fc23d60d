package ui.listeners;

import android.view.View;

import androidx.appcompat.widget.w_2;

/**
 * Calls toolbar.h on click. Index does not change the result, because every branch makes that
 * call.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final int index;
    public final w_2 toolbar;

    public ToolbarClickListener(w_2 toolbar,
            int index) {
        this.index = index;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                toolbar.h();
                break;

            default:
                toolbar.h();
                break;
        }
    }

}
