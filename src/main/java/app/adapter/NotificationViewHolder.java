/*
 * Caches the title, note and date text views and the close-button frame of one notification row,
 * looked up once by id so binding avoids repeated findViewById calls.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView note;
    public final TextView date;
    public final FrameLayout closeContainer;

    public NotificationViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_notification_title);
        note = view.findViewById(R.id.tv_notification_note);
        date = view.findViewById(R.id.tv_notification_date);
        closeContainer = view.findViewById(R.id.fl_notification_close);
    }
}
