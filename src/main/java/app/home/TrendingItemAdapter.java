/*
 * Binds a list of songs into ranked cards for the trending row. It shares the card layout and
 * holder with HomeGridAdapter but loads each song's image itself, with a song placeholder. Taps
 * report the card position to AdapterCallback.onClick, the same entry point the song lists use.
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
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.listener.AdapterCallback;
import app.model.Song;
import app.view.ViewInflater;

/**
 * Song cards of the trending section, titled with their rank ("#1 title"). A tap reports the row
 * position to the listener, which plays the section from there.
 */
public final class TrendingItemAdapter extends RecyclerView.Adapter<CardItemViewHolder> {
    public final Context context;
    public final ArrayList<Song> items;
    public final AdapterCallback listener;

    public TrendingItemAdapter(Context context, ArrayList<Song> items, AdapterCallback listener) {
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
        Song song = items.get(position);
        // The rank is the position plus one, so the item at index 0 reads "#1 title". Because the
        // rank comes from the position, rows must be rebound after a change for the numbers to
        // update.
        holder.title.setText("#" + (position + 1) + " " + song.title);
        ImageRequest request = ImageLoader.get().load(song.image);
        request.data.resize(300, 300);
        request.placeholder(R.drawable.placeholder_song_light);
        request.into(holder.image, null);
        // The position is read at tap time; while items are moving it can be NO_POSITION (-1),
        // which is passed on unchanged.
        holder.card.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
