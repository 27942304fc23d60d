/*
 * Click listener that takes an action code and ignores every click. Listed and unlisted codes
 * alike finish with no effect.
 */
package app.callback;

import android.view.View;

public final class PlayerNoOpClickListener implements View.OnClickListener {

    public final int action;

    public PlayerNoOpClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
        }
    }
}
