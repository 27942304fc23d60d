/*
 * Shows locally stored songs and highlights the one now playing, reading playback state from
 * AppConfig and PlayerService on each bind. Row taps and option taps go to SongMenuClickListener
 * with 0 and 1. Deleting is a two-step flow. First, the row is stored in selectedPosition and a
 * request with code 11 or 12 is started. Later, handleDeleteResult removes that row once the
 * result is RESULT_OK.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;

import app.list.filter.ItemFilter;
import config.AppConfig;
import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import j0.k_2;
import app.listener.AdapterCallback;
import app.model.Song;
import theme.ThemeColors;

import lantevik.tamilaudiopro.activity.PlayerService;

public final class OfflineSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final String playlistId;
    public final boolean nightMode;
    public ItemFilter filter;
    public ArrayList<Song> items;
    /**
     * items and allItems start as one list object, so removals in handleDeleteResult also change
     * allItems until items is reassigned.
     */
    public final ArrayList<Song> allItems;
    public final AdapterCallback playerListener;
    public final ApiClient favoriteDb;
    public final DatabaseHelper downloadDb;
    public final int deleteDialogRequest = 11;
    public final int deleteFileRequest = 12;
    /**
     * This is the row that handleDeleteResult removes. Its initial value of 0 points at the first
     * row if it is never set.
     */
    public int selectedPosition = 0;

    public OfflineSongAdapter(FragmentActivity context, ArrayList<Song> items, AdapterCallback playerListener, String playlistId) {
        this.items = items;
        this.allItems = this.items;
        this.context = context;
        this.playlistId = playlistId;
        this.playerListener = playerListener;

        this.favoriteDb = new ApiClient(context);
        this.downloadDb = new DatabaseHelper(context);
        this.nightMode = new ThemeEngine(context).getIsThemeMode();
    }

    /**
     * Closes only downloadDb, not favoriteDb. Any exception is printed and ignored.
     */
    public void closeDb(){
        try {
            this.downloadDb.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Other request codes, or any result other than RESULT_OK, change nothing.
     */
    public void handleDeleteResult(int requestCode, int resultCode){
        if (requestCode == deleteDialogRequest) {
            if (resultCode == Activity.RESULT_OK) {
                // For code 11 the row is only dropped from the list, and no file call is made
                // here.
                items.remove(selectedPosition);
                notifyItemRemoved(selectedPosition);
                Toast.makeText(context, context.getResources().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == deleteFileRequest) {
            if (resultCode == Activity.RESULT_OK) {
                // the file is deleted here through the content resolver
                if (context.getContentResolver().delete(Uri.parse(items.get(selectedPosition).url), null, null) == 1) {
                    items.remove(selectedPosition);
                    notifyItemRemoved(selectedPosition);
                    Toast.makeText(context, context.getResources().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.error_file_delete), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_offline_songs, viewGroup, false);
        return new OfflineSongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        OfflineSongViewHolder viewHolder = (OfflineSongViewHolder) holder;

        viewHolder.title.setText(items.get(i).title);

        kh.d0_2 request = kh.x_2.d().f(Uri.parse(items.get(viewHolder.getAdapterPosition()).image));

        // The placeholder follows the theme mode read once in the constructor, so a theme change
        // only shows up in a new adapter.
        request.f(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
        request.d(viewHolder.cover,null);

        // Rows show the idle state whenever AppConfig.isOnline is true or nothing is playing, so
        // only offline playback highlights a row.
        if (AppConfig.isOnline || !PlayerService.isPlaying()) {
            viewHolder.playButton.setVisibility(View.VISIBLE);
            viewHolder.equalizer.setVisibility(View.GONE);
            viewHolder.equalizer.b();
            viewHolder.layout.setBackgroundColor(k_2.getColor(context, android.R.color.transparent));
            viewHolder.title.setTextColor(ThemeColors.getTitleColor(context));
        } else {
            // The playing song is the entry of AppConfig.songs at playPos. Rows match it by id, so
            // every row sharing that id is highlighted.
            Song song = AppConfig.songs.get(AppConfig.playPos);
            if (song.id.equals(items.get(i).id)) {
                viewHolder.playButton.setVisibility(View.INVISIBLE);
                viewHolder.equalizer.setVisibility(View.VISIBLE);
                viewHolder.equalizer.a();
                viewHolder.layout.setBackgroundColor(ThemeColors.getPlayingBackgroundColor(context));
                viewHolder.title.setTextColor(ThemeColors.getPlayingTextColor(context));
            } else {
                viewHolder.playButton.setVisibility(View.VISIBLE);
                viewHolder.equalizer.setVisibility(View.GONE);
                viewHolder.equalizer.b();
                viewHolder.layout.setBackgroundColor(k_2.getColor(context, android.R.color.transparent));
                viewHolder.title.setTextColor(ThemeColors.getTitleColor(context));
            }
        }

        viewHolder.artist.setText(items.get(i).artist);

        viewHolder.layout.setOnClickListener(new SongMenuClickListener(this, viewHolder, 0));

        viewHolder.optionButton.setOnClickListener(new SongMenuClickListener(this, viewHolder, 1));
    }

    /**
     * The filter is created on the first call and reused after that.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter(this);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
