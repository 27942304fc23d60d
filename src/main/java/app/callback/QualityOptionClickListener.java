/*
 * Stores a quality choice into an AtomicInteger when an option view is clicked; whoever created
 * the listener holds the same counter and can read the choice.
 */
package app.callback;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class QualityOptionClickListener implements View.OnClickListener {

    public final AtomicInteger counter;
    public final int action;

    public QualityOptionClickListener(AtomicInteger counter, int action) {
        this.action = action;
        this.counter = counter;
    }

    @Override
    public void onClick(View view) {
        // Actions map to values 0→1, 1→3, 2→2, 3→1, 4→2, 5→3, 6→4, and any other action to 5;
        // action 4 sets 2, for example. Several actions share a value, so the counter alone cannot
        // tell which option was clicked.
        switch (action) {
            case 0:
                // set overwrites the previous value, so the last click wins.
                counter.set(1);
                break;
            case 1:
                counter.set(3);
                break;
            case 2:
                counter.set(2);
                break;
            case 3:
                counter.set(1);
                break;
            case 4:
                counter.set(2);
                break;
            case 5:
                counter.set(3);
                break;
            case 6:
                counter.set(4);
                break;
            default:
                counter.set(5);
                break;
        }
    }
}
