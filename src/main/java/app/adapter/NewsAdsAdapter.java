/*
 * Lays out news rows followed by one footer cell, turning null entries into native ad slots.
 * getItemViewType maps each position to 0, 1000 or 1001, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills news text, starts or shows an ad, or hides the footer
 * spinner. Ads come either from a per-slot GoogleNativeAd request, when AppConfig.nativeAdType is
 * "zenvovel", or from nativeAdList once adsLoaded is true.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sgpc.live.R;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;

import app.interfaces.ClickListener;
import config.AppConfig;
import model.NewsItem;

/**
 * News rows with a progress footer after the last item. A null entry in items is a native ad
 * slot; ad slots (1000) and the footer (1001) span the whole grid row. A tap reports the row
 * position to the listener.
 */
public final class NewsAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<NewsItem> items;
    public final ClickListener listener;
    /**
     * A Boolean object compared with Boolean.TRUE.equals, so a null value never throws on bind;
     * until it is true, slots of other ad types stay empty.
     */
    public Boolean adsLoaded = false;
    /**
     * Ads shown by NativeAdSlot; every entry must be a NativeAd because each one is cast when
     * shown.
     */
    public final ArrayList<Object> nativeAdList = new ArrayList<>();

    /**
     * The list reference is stored, not copied, so later changes to it show up here once the
     * adapter is notified.
     */
    public NewsAdsAdapter(Context context, ArrayList items, ClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position size() is the extra footer cell from getItemCount; with 5 items, positions 0 to
        // 4 are rows or ad slots and 5 is the footer.
        if (position == items.size()) {
            return 1001;
        }
        return items.get(position) == null ? 1000 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1001) {
            return new ProgressViewHolder(inflater.inflate(R.layout.layout_progressbar, parent, false), 6);
        } else if (viewType == 1000) {
            return new NativeAdViewHolder(inflater.inflate(R.layout.layout_ads, parent, false));
        }
        return new NewsViewHolder(inflater.inflate(R.layout.row_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder row = (NewsViewHolder) holder;
            row.titleView.setText(items.get(position).title);
            row.subtitleView.setText(items.get(position).url);
            // The position is read when tapped, not captured at bind, so a row that has moved
            // reports where it is now; the second argument is always empty.
            row.container.setOnClickListener(v -> listener.onItemClick(row.getAbsoluteAdapterPosition(), ""));
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder slot = (NativeAdViewHolder) holder;
            if ("zenvovel".equals(AppConfig.nativeAdType)) {
                // isLoaded allows one request per holder: it is set right after load() and never
                // reset here, so a recycled slot holder keeps the ad that arrived for it.
                if (!slot.isLoaded) {
                    new GoogleNativeAd(context, AppConfig.zenvovelNativeId, new NewsNativeAdListener(this, holder)).load();
                    slot.isLoaded = true;
                }
            } else if (Boolean.TRUE.equals(adsLoaded)) {
                NativeAdSlot.show(context, nativeAdList, slot.adContainer);
            }
        } else if (getItemCount() <= 10) {
            try {
                // progressBarSix is static and shared by all instances; if it was never set the
                // call throws and the catch only logs it.
                ProgressViewHolder.progressBarSix.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than items for the footer, so an empty list still shows one footer cell.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when items are inserted or removed and do not
        // identify content.
        return position;
    }

    /**
     * Delegates to HomeAlbumAdapter.populateNativeAdView so ad listeners can fill a view through
     * this adapter's class.
     */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        HomeAlbumAdapter.populateNativeAdView(nativeAd, adView);
    }
}
