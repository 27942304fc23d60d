/*
 * Binds the items of a server-defined section into image-and-text rows. It uses HomeItemAdapter's
 * helpers for the name, the image and loading, and reports taps through ItemActionCallback rather
 * than Callback.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;

import app.adapter.ImageTextViewHolder;
import app.listener.ItemActionCallback;
import app.view.ViewInflater;

/**
 * Image and title rows of a server-defined home section (artists or albums). A tap reports the
 * item position to the section's listener.
 */
public final class HomeListAdapter extends RecyclerView.Adapter<ImageTextViewHolder> {
    public final Context context;
    /**
     * Elements must be types that nameAndImage recognises; any other type fails during binding.
     */
    public final ArrayList items;
    public final ItemActionCallback listener;

    public HomeListAdapter(Context context, ArrayList items, ItemActionCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_home_image_text, parent, false);
        ImageTextViewHolder holder = new ImageTextViewHolder(view);
        holder.container = view.findViewById(R.id.ll_home_item);
        holder.image = view.findViewById(R.id.iv_home_item);
        holder.title = view.findViewById(R.id.tv_home_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageTextViewHolder holder, int position) {
        String[] item = HomeItemAdapter.nameAndImage(items.get(position));
        holder.title.setText(item[0]);
        HomeItemAdapter.loadImage(item[1], holder.image);
        // This is the position in the RecyclerView's top-level adapter, which can differ from the
        // index into items when adapters are nested. The click is set on the container view, not
        // on the whole row.
        holder.container.setOnClickListener(v -> listener.onItemAction(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
