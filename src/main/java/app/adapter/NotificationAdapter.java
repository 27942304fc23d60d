/*
 * Shows the notification list followed by one progress footer row. getItemCount reports one more
 * than the list size, getItemViewType marks the last position as type 0, and onCreateViewHolder
 * builds a ProgressViewHolder for it and a NotificationViewHolder otherwise. When the list is
 * empty the footer is the only row, and binding it hides the static progress bar that the footer
 * holder stored.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.prefs.AppPreferences;

import app.ads.ApiClient;

import model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import lantevik.tamilaudiopro.activity.NotificationActivity;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<NotificationItem> items;

    public final Context context;
    public final ApiClient apiClient;
    public final AppPreferences prefs;

    public NotificationAdapter(NotificationActivity notificationActivity, ArrayList<NotificationItem> notifications) {
        this.items = notifications;

        this.context = notificationActivity;
        this.apiClient = new ApiClient(notificationActivity);
        this.prefs = new AppPreferences(notificationActivity);
    }

    @Override
    public long getItemId(int i) {
        // IDs are plain positions, so an item's ID changes when it moves.
        return i;
    }

    @Override
    public int getItemCount() {
        // With 3 notifications this returns 4, and position 3 is the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the extra last position is the progress footer (type 0)
        return position != items.size() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof NotificationViewHolder) {
            final NotificationViewHolder holder = (NotificationViewHolder) viewHolder;

            holder.title.setText(items.get(i).title);
            holder.note.setText(items.get(i).note);

            holder.date.setText(items.get(i).date);
            holder.date.setText(items.get(i).date);

            // Position i is captured at bind time and passed with the holder and action code 4.
            holder.closeContainer.setOnClickListener(new MenuActionListener(this, i, viewHolder,4));
        } else if (getItemCount() == 1) {
            // The footer's bar is hidden only when there are no notifications; this reads the
            // static field written by ProgressViewHolder with action 5.
            ProgressViewHolder.progressBarFive.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;

        if (viewType == 1) {
            View v;
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_notification, viewGroup, false);

            vh = new NotificationViewHolder(v);
        } else {
            View v;
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_progressbar, viewGroup, false);

            // Action 5 stores this footer's bar in ProgressViewHolder.progressBarFive, which
            // onBindViewHolder reads.
            vh = new ProgressViewHolder(v,5);
        }
        return vh;
    }
}
