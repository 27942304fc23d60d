/*
 * Static helpers for list views and for joining a label with a number.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Shared list setup.
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    // Lists end without the over-scroll glow.
    public static void setup(RecyclerView recyclerView) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Example: concat("page", 3) returns "page3", and a negative number keeps its minus sign.
     */
    public static String concat(String text, int number) {
        return text + number;
    }
}
