/*
 * Shows playlists as RecyclerView rows, each with a title, four cover images and a button. The
 * constructor reads the theme mode and a row height once. Each bind loads the four images with a
 * placeholder that matches the theme, sets the row height and attaches click listeners that hold
 * this adapter and the holder. Whether image strings are loaded as they are or parsed as Uris
 * depends on isRemote.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DatabaseHelper;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.list.filter.ItemFilter;
import app.listener.AdapterCallback;
import app.model.MediaEvent;
import app.view.ViewInflater;
import helper.HttpHelper;

import com.sgpc.live.R;

import java.util.ArrayList;

public final class PlaylistAdapter extends RecyclerView.Adapter {

    public final boolean nightMode;
    public final DatabaseHelper store;
    public final ArrayList originalItems;
    public final Context context;
    /**
     * The list that binding and getItemCount read; it is not final, so it can be pointed at
     * another list.
     */
    public ArrayList items;
    public final Boolean isRemote;
    public final AdapterCallback callback;
    public ItemFilter itemFilter;
    public int rowHeight = 0;

    public PlaylistAdapter(Context context, ArrayList playlists, AdapterCallback listener, Boolean isRemote) {
        super();
        this.items = playlists;
        this.originalItems = playlists;
        this.context = context;
        this.isRemote = isRemote;
        this.callback = listener;

        this.store = new DatabaseHelper(context);

        // Worked out once here and applied to every row in onBindViewHolder.
        this.rowHeight = HttpHelper.calculateRowHeight(2, context, 5);

        ThemeEngine themeEngine = new ThemeEngine(context);
        // Read once, so a theme change after construction does not change which placeholder is
        // chosen.
        nightMode = themeEngine.getIsThemeMode();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyPlaylistViewHolder(ViewInflater.inflate(parent, R.layout.row_item_my_playlist, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyPlaylistViewHolder viewHolder = (MyPlaylistViewHolder) holder;

        viewHolder.title.setText(((MediaEvent) items.get(position)).title);

        // Boolean.TRUE.equals treats a null isRemote like false, so null takes the Uri-parsing
        // branch.
        if (Boolean.TRUE.equals(isRemote)) {

            // Index i goes to image(i+1), so index 3 fills image4 and index 0 fills image1; the
            // images list needs entries at indices 0 to 3.
            ImageRequest request1 = ImageLoader.getInstance().load(((MediaEvent) items.get(position)).images.get(3));
            request1.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request1.into(viewHolder.image4,null);
            ImageRequest request2 = ImageLoader.getInstance().load(((MediaEvent) items.get(position)).images.get(2));
            request2.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request2.into(viewHolder.image3,null);
            ImageRequest request3 = ImageLoader.getInstance().load(((MediaEvent) items.get(position)).images.get(1));
            request3.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request3.into(viewHolder.image2,null);
            ImageRequest request4 = ImageLoader.getInstance().load(((MediaEvent) items.get(position)).images.get(0));
            request4.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request4.into(viewHolder.image1,null);

        } else {

            // Same index-to-view mapping as above, but each string goes through Uri.parse before
            // loading.
            ImageRequest request1 = ImageLoader.getInstance().load(Uri.parse(((MediaEvent) items.get(position)).images.get(3)));
            request1.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request1.into(viewHolder.image4,null);
            ImageRequest request2 = ImageLoader.getInstance().load(Uri.parse(((MediaEvent) items.get(position)).images.get(2)));
            request2.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request2.into(viewHolder.image3,null);
            ImageRequest request3 = ImageLoader.getInstance().load(Uri.parse(((MediaEvent) items.get(position)).images.get(1)));
            request3.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request3.into(viewHolder.image2,null);
            ImageRequest request4 = ImageLoader.getInstance().load(Uri.parse(((MediaEvent) items.get(position)).images.get(0)));
            request4.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request4.into(viewHolder.image1,null);
        }

        // Set on every bind because holders are reused; the width fills the parent and the height
        // is the one from the constructor.
        viewHolder.row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        // Row and button use one listener class, told apart by the third argument, 0 for the row
        // and 1 for the button.
        viewHolder.row.setOnClickListener(new PlaylistClickListener(this, viewHolder, 0));
        viewHolder.button.setOnClickListener(new PlaylistClickListener(this, viewHolder, 1));

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the positions themselves, so they are not tied to a playlist and shift when the
        // list changes.
        return position;
    }
}
