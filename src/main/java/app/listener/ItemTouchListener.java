/*
 * Lets a RecyclerView report taps without a click listener on each row. Every touch goes through a
 * gesture detector, and when a single tap completes over a child, that child's adapter position is
 * sent to the handler.
 */
package app.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Reports a tap on a grid or list row to the handler with the row's adapter position.
public final class ItemTouchListener implements RecyclerView.OnItemTouchListener {

    public final ItemActionCallback handler;
    public final GestureDetector gestureDetector;

    public ItemTouchListener(Context context, ItemActionCallback handler) {
        this.handler = handler;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true on the up event of
                // a single tap, which is the signal the check below waits for.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && handler != null && gestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                handler.onItemAction(position);
            }
        }
        // Always returns false, so the list keeps scrolling and the rows still receive their own
        // touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
