/*
 * Binds a list of Song objects into one of two row layouts, chosen once per adapter by viewType. A
 * value of 0 gives recent rows with title, artist and thumbnail, and any other value gives
 * trending rows with title, rank and badge. On each bind the row reads the global player state in
 * AppConfig and PlayerService. If its song id matches the one now playing, it swaps its play icons
 * for an animated equalizer. Taps on the more button and the thumbnail go to listeners that hold
 * the adapter and the holder, so they read the row's position when clicked.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;

import app.ads.ApiClient;
import app.listener.AdapterCallback;
import config.AppConfig;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.model.Song;
import app.view.ViewInflater;
import lantevik.tamilaudiopro.activity.PlayerService;

/**
 * Items is a raw list, and every read casts an element to Song, so each element must be a Song or
 * binding throws ClassCastException.
 */
public final class AudioListAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public final ArrayList items;
    public final Context context;
    public final AdapterCallback listener;
    /**
     * Used by the click listeners to add to a playlist, to start downloads and to decide whether
     * the video search entry is shown.
     */
    public final ApiClient downloadManager;

    /**
     * Both branches assign the same four fields and build one ApiClient from the context, so
     * viewType changes nothing here; it is read later, when rows are created and bound.
     */
    public AudioListAdapter(Context context, ArrayList items, AdapterCallback listener, int viewType) {
        this.viewType = viewType;
        if (viewType != 1) {
            this.context = context;
            this.items = items;
            this.listener = listener;
            this.downloadManager = new ApiClient(context);
            return;
        }
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.downloadManager = new ApiClient(context);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The per-row view type argument i is ignored and the adapter-wide viewType decides, so
        // every row of one adapter uses the same layout.
        switch (this.viewType) {
            case 0:
                return new RecentAudioViewHolder(ViewInflater.inflate(parent, R.layout.item_recent_audio, parent, false));
            default:
                return new TrendingAudioViewHolder(ViewInflater.inflate(parent, R.layout.item_trending_audio, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArrayList items = this.items;
        switch (this.viewType) {
            case 0:
                RecentAudioViewHolder recentAudioViewHolder = (RecentAudioViewHolder) viewHolder;
                recentAudioViewHolder.titleText.setText(((Song) items.get(i)).title);
                recentAudioViewHolder.categoryText.setText(((Song) items.get(i)).artist);
                ImageRequest recentRequest = ImageLoader.get().load(((Song) items.get(i)).image);
                // Each thumbnail request is scaled to 300 by 300 and shows the light placeholder
                // until the image arrives.
                recentRequest.data.resize(300, 300);
                recentRequest.placeholder(R.drawable.placeholder_song_light);
                recentRequest.into(recentAudioViewHolder.thumbnail, null);
                // The equalizer marks the song that the player is playing now
                if (AppConfig.isPlayerActive && PlayerService.isPlaying() && AppConfig.playPos < AppConfig.songs.size() && AppConfig.songs.get(AppConfig.playPos).id.equals(((Song) items.get(i)).id)) {
                    recentAudioViewHolder.playView.setVisibility(View.GONE);
                    recentAudioViewHolder.playView2.setVisibility(View.GONE);
                    recentAudioViewHolder.equalizerView.setVisibility(View.VISIBLE);
                    recentAudioViewHolder.equalizerView.animateBars();
                } else {
                    // Both branches set all three views because holders are recycled; without this
                    // reset, a row reused for another song would keep the equalizer from the song
                    // it showed before.
                    recentAudioViewHolder.playView.setVisibility(View.VISIBLE);
                    recentAudioViewHolder.playView2.setVisibility(View.VISIBLE);
                    recentAudioViewHolder.equalizerView.setVisibility(View.GONE);
                    recentAudioViewHolder.equalizerView.stopBars();
                }
                // New listeners are attached on every bind. They keep the holder rather than i,
                // with 0 for the more button and 1 for the thumbnail.
                recentAudioViewHolder.moreButton.setOnClickListener(new RecentAudioClickListener(this, recentAudioViewHolder, 0));
                recentAudioViewHolder.thumbnail.setOnClickListener(new RecentAudioClickListener(this, recentAudioViewHolder, 1));
                return;
            default:
                final TrendingAudioViewHolder trendingAudioViewHolder = (TrendingAudioViewHolder) viewHolder;
                trendingAudioViewHolder.titleText.setText(((Song) items.get(i)).title);
                // 1-based rank of the item
                int counter = 1;
                // The loop runs i times, so counter ends at i + 1: position 0 shows #1, position
                // 14 shows #15 with the badge, and position 15 shows #16 with the badge hidden.
                for (int step = 1; step < i + 1; step++) {
                    counter++;
                }
                // Only the first fifteen items show the trending badge
                if (counter > 15) {
                    trendingAudioViewHolder.trendingBadge.setVisibility(View.GONE);
                } else {
                    trendingAudioViewHolder.trendingBadge.setVisibility(View.VISIBLE);
                }
                trendingAudioViewHolder.rankText.setText("#" + counter);
                ImageRequest trendingRequest = ImageLoader.get().load(((Song) items.get(i)).image);
                trendingRequest.data.resize(300, 300);
                trendingRequest.placeholder(R.drawable.placeholder_song_light);
                trendingRequest.into(trendingAudioViewHolder.thumbnail, null);
                // The checks run left to right, so songs.get is reached only while the player
                // is active and playing. The row matches the playing song by id.
                if (AppConfig.isPlayerActive && PlayerService.isPlaying() && AppConfig.playPos < AppConfig.songs.size() && AppConfig.songs.get(AppConfig.playPos).id.equals(((Song) items.get(i)).id)) {
                    trendingAudioViewHolder.playView.setVisibility(View.GONE);
                    trendingAudioViewHolder.playView2.setVisibility(View.GONE);
                    trendingAudioViewHolder.equalizerView.setVisibility(View.VISIBLE);
                    trendingAudioViewHolder.equalizerView.animateBars();
                } else {
                    trendingAudioViewHolder.playView.setVisibility(View.VISIBLE);
                    trendingAudioViewHolder.playView2.setVisibility(View.VISIBLE);
                    trendingAudioViewHolder.equalizerView.setVisibility(View.GONE);
                    trendingAudioViewHolder.equalizerView.stopBars();
                }
                // Action 0 opens the song's bottom sheet, and action 1 passes the row position to
                // the adapter's AdapterCallback.
                trendingAudioViewHolder.moreButton.setOnClickListener(new AudioMenuClickListener(this, trendingAudioViewHolder, 0));
                trendingAudioViewHolder.thumbnail.setOnClickListener(new AudioMenuClickListener(this, trendingAudioViewHolder, 1));
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
            default:
                return items.size();
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids shift whenever items are inserted or removed ahead
        // of a row.
        switch (this.viewType) {
            case 0:
            default:
                return i;
        }
    }
}
