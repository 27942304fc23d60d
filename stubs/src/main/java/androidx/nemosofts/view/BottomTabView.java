// Stand-in for the bottom-tab view of the app maker's UI library (androidx.nemosofts): a tab container that keeps its active flag and badge text.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomTabView extends LinearLayout {
    private final TextView badge;
    private boolean active;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        badge = new TextView(context);
        badge.setVisibility(GONE);
        addView(badge);
    }

    public void activate() {
        active = true;
        setActivated(true);
    }

    public void deactivate() {
        active = false;
        setActivated(false);
    }

    public boolean isActive() {
        return active;
    }

    // null hides the badge, "" shows it empty.
    public void setBadgeText(String text) {
        badge.setText(text);
        badge.setVisibility(text == null ? GONE : VISIBLE);
    }
}
