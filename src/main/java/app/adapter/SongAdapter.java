/*
 * Drives an online song list with null entries turned into native ad slots. onCreateViewHolder
 * builds either a RecentHolder for a slot, starting a GoogleNativeAd request at once when
 * isNativeAds is set and the type is zenvovel, or an OnlineSongViewHolder; onBindViewHolder fills
 * slots from nativeAds and song rows with text, cover, playing state and click listeners. Row taps
 * go to SongActionListener and sheet rows to MenuActionListener and FavoriteClickListener, each
 * given this adapter and a position. addNativeAd and setNativeAds refill a cache and rebind every
 * slot, and destroyNativeAds empties both caches.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sgpc.live.R;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.list.filter.ItemFilter;
import app.listener.AdapterCallback;
import app.model.Song;
import config.AppConfig;
import lantevik.tamilaudiopro.activity.PlayerService;

/**
 * Online song rows: tap plays, the option icon opens the song sheet, the download icon downloads.
 * type "playlist" marks a saved playlist, where the sheet's first action removes the song. A null
 * entry in items is a native ad slot. items and allItems start as the same list.
 */
public final class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Not final, so it can be replaced by another list while allItems keeps the first one; every
     * position-based method reads items.
     */
    public ArrayList items;
    public final ArrayList allItems;
    public final AdapterCallback listener;
    public final String type;
    /**
     * Decides whether the options sheet shows the YouTube row.
     */
    public final ApiClient helper;
    public final DatabaseHelper dbHelper;
    public ItemFilter itemFilter;
    /**
     * Set for the networks whose ads the slots load themselves (applovin, zenvovel).
     */
    public boolean isNativeAds = false;
    /**
     * Cached AdMob ads; the only list slots draw from when bound.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * StartApp ads, replaced as a whole by setNativeAds.
     */
    public final ArrayList<Object> startAppAds = new ArrayList<>();

    public SongAdapter(Context context, ArrayList items, AdapterCallback listener, String type) {
        this.context = context;
        this.items = items;
        this.allItems = items;
        this.listener = listener;
        this.type = type;
        this.helper = new ApiClient(context);
        this.dbHelper = new DatabaseHelper(context);
    }

    public boolean getShowNativeAd() {
        return isNativeAds;
    }

    public void setShowNativeAd(boolean showNativeAd) {
        isNativeAds = showNativeAd;
    }

    @Override
    public int getItemViewType(int position) {
        // Any null entry is an ad slot (-2) and anything else a song row (0), so items may hold
        // only Song or null.
        return items.get(position) == null ? -2 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -2) {
            View view = inflater.inflate(R.layout.layout_ads, parent, false);
            RecentHolder holder = new RecentHolder(view);
            holder.adContainer = view.findViewById(R.id.rl_native_ad);
            // The request starts when the holder is created, not on bind, so each slot holder asks
            // at most once; otherwise a slot only shows cached nativeAds.
            if (isNativeAds && "zenvovel".equals(AppConfig.nativeAdType)) {
                new GoogleNativeAd(context, AppConfig.zenvovelNativeId, new NativeAdLoadListener(this, holder)).load();
            }
            return holder;
        }
        return new OnlineSongViewHolder(inflater.inflate(R.layout.row_songs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecentHolder) {
            // Returning here keeps the song code below from casting a slot holder.
            NativeAdSlot.show(context, nativeAds, ((RecentHolder) holder).adContainer);
            return;
        }
        // A holder that is not a slot is taken to be a song row, and a non-null entry must be a
        // Song.
        OnlineSongViewHolder row = (OnlineSongViewHolder) holder;
        Song song = (Song) items.get(position);
        row.title.setText(song.title);
        row.artist.setText(song.artist);
        ImageRequest request = ImageLoader.get().load(song.image);
        request.data.resize(300, 300);
        request.placeholder(R.drawable.placeholder_song_light);
        request.into(row.cover, null);

        // Both branches run on every bind because holders are recycled; without the else a reused
        // row would keep the previous song's animation.
        if (isPlaying(song)) {
            row.equalizer.setVisibility(View.VISIBLE);
            row.equalizer.animateBars();
        } else {
            row.equalizer.setVisibility(View.GONE);
            row.equalizer.stopBars();
        }

        // Boolean.TRUE.equals treats a null flag as off, so the icon is hidden.
        row.downloadIcon.setVisibility(Boolean.TRUE.equals(AppConfig.isDownloadEnabled) ? View.VISIBLE : View.GONE);
        row.downloadIcon.setImageResource(song.isDownloaded ? R.drawable.download_on : R.drawable.ic_download);

        // Modes 0, 1 and 2 tell the shared SongActionListener which control was tapped: row,
        // option icon or download icon.
        row.row.setOnClickListener(new SongActionListener(this, row, 0));
        row.optionButton.setOnClickListener(new SongActionListener(this, row, 1));
        row.downloadIcon.setOnClickListener(new SongActionListener(this, row, 2));
    }

    // The row of the song the online player is playing now.
    private static boolean isPlaying(Song song) {
        // playPos is checked against the queue's bounds before get, so a stale index such as 5 in
        // a 3-song queue yields false instead of throwing.
        return AppConfig.isPlayerActive && AppConfig.isOnline && PlayerService.isPlaying()
                && AppConfig.playPos >= 0 && AppConfig.playPos < AppConfig.songs.size()
                && song.id.equals(AppConfig.songs.get(AppConfig.playPos).id);
    }

    @Override
    public int getItemCount() {
        // No footer here, unlike NewsAdsAdapter; ad slots count as items.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow a song when the list changes.
        return position;
    }

    /**
     * Options sheet of the song at position; its rows are MenuActionListener types 0 to 3 and
     * the share row.
     */
    public void showSongOptions(int position) {
        // position indexes the shown items list and must be valid there; every sheet listener gets
        // the same position.
        Song song = (Song) items.get(position);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // Inflating with a null parent drops the sheet layout's root layout params.
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_audio, null));
        ((TextView) dialog.findViewById(R.id.tv_sheet_text)).setText(song.title);
        ((TextView) dialog.findViewById(R.id.tv_sheet_list_cat)).setText(song.artist);
        ImageRequest request = ImageLoader.get().load(song.image);
        request.placeholder(R.drawable.material_design_default);
        request.into((RoundedImageView) dialog.findViewById(R.id.iv_sheet_post), null);
        // The queue row stays only while the player is active; its listener is still attached
        // below, but a hidden row cannot be tapped.
        if (!AppConfig.isPlayerActive) {
            dialog.findViewById(R.id.ll_sheet_add_queue).setVisibility(View.GONE);
        }
        // Only an explicit FALSE hides the sheet's download row, so a null flag keeps it, while
        // the row icon in onBindViewHolder is hidden by null.
        if (Boolean.FALSE.equals(AppConfig.isDownloadEnabled)) {
            dialog.findViewById(R.id.ll_sheet_download).setVisibility(View.GONE);
        }
        // The YouTube row depends on ApiClient's check.
        if (!helper.isYoutubeAvailable()) {
            dialog.findViewById(R.id.ll_sheet_youtube).setVisibility(View.GONE);
        }
        // MenuActionListener types 0 to 3 select the action, and each also gets the dialog.
        dialog.findViewById(R.id.ll_sheet_add_song).setOnClickListener(new MenuActionListener(this, position, dialog, 0));
        dialog.findViewById(R.id.ll_sheet_add_queue).setOnClickListener(new MenuActionListener(this, position, dialog, 1));
        dialog.findViewById(R.id.ll_sheet_download).setOnClickListener(new MenuActionListener(this, position, dialog, 2));
        dialog.findViewById(R.id.ll_sheet_youtube).setOnClickListener(new MenuActionListener(this, position, dialog, 3));
        // The share row uses FavoriteClickListener with mode 0 rather than a MenuActionListener
        // type.
        dialog.findViewById(R.id.ll_sheet_share).setOnClickListener(new FavoriteClickListener(position, 0, this));
        dialog.show();
    }

    // An AdMob/Meta native ad for the empty ad slots.
    public void addNativeAd(NativeAd nativeAd) {
        // Ads are appended, so a slot may show any cached ad; NativeAdSlot fills only empty
        // containers, so slots already showing an ad keep it.
        nativeAds.add(nativeAd);
        notifyAdSlots();
    }

    // StartApp native ads; kept for the ad slots.
    public void setNativeAds(List<?> ads) {
        // Clear then addAll keeps a snapshot of the given ads; later changes to the caller's list
        // are not seen.
        startAppAds.clear();
        startAppAds.addAll(ads);
        notifyAdSlots();
    }

    private void notifyAdSlots() {
        // Every position is scanned and each null one rebound; with slots at 3 and 9 among 20
        // items, two notifyItemChanged calls run.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }

    public void destroyNativeAds() {
        // Only the caches are emptied; ad views already in slot containers stay there.
        nativeAds.clear();
        startAppAds.clear();
    }

    /**
     * Delegates to HomeAlbumAdapter.populateNativeAdView so an ad can be filled through this
     * adapter's class.
     */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        HomeAlbumAdapter.populateNativeAdView(nativeAd, adView);
    }
}
