package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sgpc.live.R;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.image.ImageRequest;
import app.list.filter.ItemFilter;
import config.AppConfig;
import helper.HttpHelper;
import model.Artist;

/**
 * Artist grid (3 columns) with a progress footer after the last item. A null entry in items is a
 * native ad slot. Taps are handled by the list's touch listener.
 */
public final class ArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public ArrayList<Artist> items;
    public final ArrayList<Artist> allItems;
    public ItemFilter itemFilter;
    public boolean isAdLoaded = false;
    public final ArrayList<Object> nativeAds = new ArrayList<>();
    public final int columnWidth;

    public ArtistAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.allItems = items;
        this.columnWidth = HttpHelper.calculateRowHeight(3, context, 5);
    }

    @Override
    public int getItemViewType(int position) {
        // -1: progress footer, -2: native ad slot
        if (position == items.size()) {
            return -1;
        }
        return items.get(position) == null ? -2 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1) {
            return new ProgressViewHolder(inflater.inflate(R.layout.layout_progressbar, parent, false), 2);
        } else if (viewType == -2) {
            View view = inflater.inflate(R.layout.layout_ads, parent, false);
            AdContainerViewHolder holder = new AdContainerViewHolder(view);
            holder.adContainer = view.findViewById(R.id.rl_native_ad);
            return holder;
        }
        View view = inflater.inflate(R.layout.row_artist, parent, false);
        SongViewHolder holder = new SongViewHolder(view);
        holder.title = view.findViewById(R.id.tv_artist);
        holder.image = view.findViewById(R.id.iv_artist);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SongViewHolder) {
            SongViewHolder row = (SongViewHolder) holder;
            row.image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, columnWidth));
            row.title.setText(items.get(position).name);
            ImageRequest request = ImageLoader.get().load(items.get(position).image);
            request.data.resize(300, 300);
            request.placeholder(R.drawable.placeholder_song_light);
            request.into(row.image, null);
        } else if (holder instanceof AdContainerViewHolder) {
            AdContainerViewHolder slot = (AdContainerViewHolder) holder;
            if ("zenvovel".equals(AppConfig.nativeAdType)) {
                if (!slot.adLoaded) {
                    new GoogleNativeAd(context, AppConfig.zenvovelNativeId, new NativeAdLoadListener2(this, holder)).load();
                    slot.adLoaded = true;
                }
            } else if (isAdLoaded) {
                NativeAdSlot.show(context, nativeAds, slot.adContainer);
            }
        } else if (getItemCount() <= 10) {
            hideLoader();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void hideLoader() {
        try {
            ProgressViewHolder.progressBarTwo.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        hideLoader();
    }

    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        HomeAlbumAdapter.populateNativeAdView(nativeAd, adView);
    }
}
