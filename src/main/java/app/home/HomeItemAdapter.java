/*
 * Binds home row items into views. Kind 3 uses the playlist layout and every other kind uses the
 * image-and-text layout. nameAndImage and loadImage are static helpers that HomeGridAdapter and
 * HomeListAdapter also call, so changing them changes all three adapters. viewType is ignored, and
 * the layout choice rests only on the kind fixed at construction.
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
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.item.Category;
import app.item.PlaylistItem;
import app.listener.Callback;
import app.view.ViewInflater;
import model.Artist;
import model.EqualizerEvent;

/**
 * Round items of a home row: artists (kind 1) or playlists (kind 3). A tap reports the item
 * position to the section's listener.
 */
public final class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items;
    /**
     * Read only in onCreateViewHolder; binding checks the holder's class instead.
     */
    public final int kind;
    public final Callback listener;

    public HomeItemAdapter(Context context, ArrayList items, int kind, Callback listener) {
        this.context = context;
        this.items = items;
        this.kind = kind;
        this.listener = listener;
    }

    // id-less view of the four item models: { name, image }
    static String[] nameAndImage(Object item) {
        if (item instanceof Artist) {
            return new String[]{((Artist) item).name, ((Artist) item).image};
        } else if (item instanceof EqualizerEvent) {
            return new String[]{((EqualizerEvent) item).name, ((EqualizerEvent) item).image};
        } else if (item instanceof Category) {
            return new String[]{((Category) item).name, ((Category) item).image};
        }
        return new String[]{((PlaylistItem) item).name, ((PlaylistItem) item).image};
    }

    static void loadImage(String image, android.widget.ImageView view) {
        ImageRequest request = ImageLoader.get().load(image);
        // Every home item uses the same fixed 300 by 300 target, whatever size the view has.
        request.data.resize(300, 300);
        request.placeholder(R.drawable.placeholder_folder_light);
        request.into(view, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (kind == 3) {
            return new HomePlaylistHolder(ViewInflater.inflate(parent, R.layout.item_home_playlist, parent, false));
        }
        View view = ViewInflater.inflate(parent, R.layout.item_home_image_text, parent, false);
        ImageTextViewHolder holder = new ImageTextViewHolder(view);
        holder.container = view.findViewById(R.id.ll_home_item);
        holder.image = view.findViewById(R.id.iv_home_item);
        holder.title = view.findViewById(R.id.tv_home_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String[] item = nameAndImage(items.get(position));
        // Choosing by holder class keeps binding in step with onCreateViewHolder without reading
        // kind again.
        if (holder instanceof HomePlaylistHolder) {
            ((HomePlaylistHolder) holder).title.setText(item[0]);
            loadImage(item[1], ((HomePlaylistHolder) holder).image);
        } else {
            ((ImageTextViewHolder) holder).title.setText(item[0]);
            loadImage(item[1], ((ImageTextViewHolder) holder).image);
        }
        // The listener goes on itemView, so the whole row is tappable, and it reports the position
        // current at tap time.
        holder.itemView.setOnClickListener(v -> listener.onTabSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
