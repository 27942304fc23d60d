/*
 * Binds a list of album or category models into cards, using HomeItemAdapter's helpers for the
 * name and image and for loading, so these cards render items the same way as the other home rows.
 * The list is held by reference, so the caller must notify the adapter after changing it.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;

import app.adapter.CardItemViewHolder;
import app.listener.Callback;
import app.view.ViewInflater;

/**
 * Square cards of a home section: albums or categories. A tap reports the item position to the
 * section's listener.
 */
public final class HomeGridAdapter extends RecyclerView.Adapter<CardItemViewHolder> {
    public final Context context;
    /**
     * Each element must be a type that nameAndImage accepts; any other type throws a
     * ClassCastException during binding.
     */
    public final ArrayList items;
    public final Callback listener;

    public HomeGridAdapter(Context context, ArrayList items, Callback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_home_card, parent, false);
        CardItemViewHolder holder = new CardItemViewHolder(view);
        holder.container = view.findViewById(R.id.ll_home_item);
        holder.card = view.findViewById(R.id.cv_home_item);
        holder.image = view.findViewById(R.id.iv_home_item);
        holder.title = view.findViewById(R.id.tv_home_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardItemViewHolder holder, int position) {
        String[] item = HomeItemAdapter.nameAndImage(items.get(position));
        holder.title.setText(item[0]);
        HomeItemAdapter.loadImage(item[1], holder.image);
        // The position is read when the card is tapped, not when it is bound, so it follows later
        // moves. While the list is changing it can be NO_POSITION (-1).
        holder.card.setOnClickListener(v -> listener.onTabSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
