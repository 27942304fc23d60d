/*
 * Binds a list in one of two layouts, chosen by which constructor runs: playlist-dialog rows
 * showing MediaEvent titles, or recently played Song rows with cover art and a play or pause icon.
 * In the Song layout, an equalizer is shown for the song that is playing now. Clicks go to a
 * DialogClickListener that gets an action code, the adapter and the holder. The mode field is
 * fixed at construction and drives view creation, binding and counting, so items must hold
 * MediaEvent objects in mode 0 and Song objects in mode 1.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.bridge.ItemActionListener;
import app.home.RecentViewHolder;
import app.listener.AdapterCallback;
import config.AppConfig;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.common.DialogClickListener;
import app.model.MediaEvent;
import app.model.Song;
import lantevik.tamilaudiopro.activity.PlayerService;
import app.view.ViewInflater;

import java.util.ArrayList;

public final class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: playlist dialog rows, 1: recently played songs
    public final int mode;
    public final ArrayList items;
    public final AdapterCallback listener;
    public Context context;

    /**
     * Playlist-dialog mode; context stays null here.
     */
    public SongListAdapter(ArrayList arrayList, AdapterCallback playlistDialogListener) {
        this.mode = 0;
        this.items = arrayList;
        this.listener = playlistDialogListener;
    }

    public SongListAdapter(Context context, ArrayList arrayList, ItemActionListener songListInterface) {
        this.mode = 1;
        this.context = context;
        this.items = arrayList;
        this.listener = songListInterface;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, and every row uses the layout of the adapter's mode.
        switch (this.mode) {
            case 0:
                return new PlaylistDialogViewHolder(ViewInflater.inflate(viewGroup, R.layout.row_playlist_dialog, viewGroup, false));
            default:
                return new RecentViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_recently, viewGroup, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                PlaylistDialogViewHolder playlistDialogViewHolder = (PlaylistDialogViewHolder) holder;
                playlistDialogViewHolder.title.setText(((MediaEvent) items.get(i)).title);
                playlistDialogViewHolder.title.setOnClickListener(new DialogClickListener(5, this, playlistDialogViewHolder));
                return;
            default:
                RecentViewHolder recentHolder = (RecentViewHolder) holder;
                recentHolder.title.setText(((Song) items.get(i)).title);
                // Covers are resized to 300 by 300, with a light placeholder shown until the image
                // arrives.
                ImageRequest imageRequest = ImageLoader.getInstance().load(((Song) items.get(i)).image);
                imageRequest.data.resize(300, 300);
                imageRequest.placeholder(R.drawable.placeholder_song_light);
                imageRequest.into(recentHolder.coverImage, null);
                // A row gets the pause icon and a visible equalizer when playback is on and its
                // song id equals the id at AppConfig.playPos in AppConfig.songs. That lookup needs
                // playPos to be a valid index whenever isPlaying returns true.
                if (PlayerService.isPlaying() && AppConfig.songs.get(AppConfig.playPos).id.equals(((Song) items.get(i)).id)) {
                    recentHolder.equalizer.setVisibility(View.VISIBLE);
                    recentHolder.equalizer.a();
                    recentHolder.playIcon.setImageResource(R.drawable.ic_pause);
                } else {
                    recentHolder.equalizer.setVisibility(View.GONE);
                    recentHolder.equalizer.b();
                    recentHolder.playIcon.setImageResource(R.drawable.ic_play);
                }
                recentHolder.playButton.setOnClickListener(new DialogClickListener(7, this, recentHolder));
                return;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            default:
                return i;
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes report the size of items.
        switch (this.mode) {
            case 0:
            default:
                return items.size();
            case 1:
                return items.size();
        }
    }
}
