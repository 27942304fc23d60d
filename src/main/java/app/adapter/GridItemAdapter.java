/*
 * Shared base for the artist and category grids. Subclasses supply the row layout ids, name and
 * image getters, the ad holder type, the ad listener and the footer bar, and this class builds
 * content rows, ad rows and the footer from them. Positions 0 to items.size()-1 map to items, with
 * a null entry becoming an ad row, and position items.size() is always the progress footer.
 * Depending on AppConfig.nativeAdType, an ad row either requests its own native ad once per holder
 * or shows an already loaded ad from nativeAds.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.image.ImageRequest;
import config.AppConfig;
import helper.HttpHelper;

/**
 * Named-item grid with a progress footer after the last item. A null entry in items is a native ad
 * slot. Taps are handled by the list's touch listener.
 */
abstract class GridItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public ArrayList<T> items;
    /**
     * Set outside this class when nativeAds holds ads. bindAd shows from nativeAds only while this
     * is true.
     */
    public boolean isAdLoaded = false;
    public final ArrayList<Object> nativeAds = new ArrayList<>();
    public final int columnWidth;
    private final int rowLayout, titleId, imageId, progressKind;

    GridItemAdapter(Context context, ArrayList items, int columns, int rowLayout, int titleId, int imageId, int progressKind) {
        this.context = context;
        this.items = items;
        // The image height is computed once from the column count, the context and 5. Every
        // content row uses it, so the cells stay the same height.
        this.columnWidth = HttpHelper.calculateRowHeight(columns, context, 5);
        this.rowLayout = rowLayout;
        this.titleId = titleId;
        this.imageId = imageId;
        // Passed to each new footer holder. Subclasses pair it with the static bar their
        // footerBar() returns.
        this.progressKind = progressKind;
    }

    /** The ad row holder, with its adContainer set. */
    abstract RecyclerView.ViewHolder newAdHolder(View view, RelativeLayout adContainer);

    /** Binds an ad row holder: its adLoaded = bindAd(...). */
    abstract void bindAdHolder(RecyclerView.ViewHolder holder);

    abstract GoogleNativeAd.Listener adListener(RecyclerView.ViewHolder holder);

    /** The footer's shared static bar. */
    abstract ProgressBar footerBar();

    abstract String nameOf(T item);

    abstract String imageOf(T item);

    @Override
    public int getItemViewType(int position) {
        // -1: progress footer, -2: native ad slot
        if (position == items.size()) {
            return -1;
        }
        // For example, items [a, null, b] give types 0, -2 and 0, and position 3 gives -1.
        return items.get(position) == null ? -2 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1) {
            return new ProgressViewHolder(inflater.inflate(R.layout.layout_progressbar, parent, false), progressKind);
        } else if (viewType == -2) {
            View view = inflater.inflate(R.layout.layout_ads, parent, false);
            return newAdHolder(view, view.findViewById(R.id.rl_native_ad));
        }
        View view = inflater.inflate(rowLayout, parent, false);
        SongViewHolder holder = new SongViewHolder(view);
        holder.title = view.findViewById(titleId);
        holder.image = view.findViewById(imageId);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SongViewHolder) {
            SongViewHolder row = (SongViewHolder) holder;
            // Setting new LayoutParams on every bind fixes the image height to columnWidth, while
            // MATCH_PARENT makes the width fill the cell.
            row.image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, columnWidth));
            row.title.setText(nameOf(items.get(position)));
            ImageRequest request = ImageLoader.get().load(imageOf(items.get(position)));
            request.data.resize(300, 300);
            request.placeholder(R.drawable.placeholder_song_light);
            // A null callback means neither success nor failure of the image load is reported
            // back.
            request.into(row.image, null);
        } else if (!(holder instanceof ProgressViewHolder)) {
            // Reached for holders that are neither content rows nor the footer, which are the ad
            // rows.
            bindAdHolder(holder);
        } else if (getItemCount() <= 10) {
            // getItemCount includes the footer, so the bar is hidden when there are at most 9
            // items. For example, 9 items give a count of 10 and hide it, while 10 items keep it.
            hideLoader();
        }
    }

    /** Loads or shows the slot's ad; returns the holder's new adLoaded. */
    final boolean bindAd(RecyclerView.ViewHolder holder, boolean adLoaded, RelativeLayout adContainer) {
        // Putting the constant first means a null nativeAdType falls through to the else branch
        // instead of throwing.
        if ("zenvovel".equals(AppConfig.nativeAdType)) {
            if (!adLoaded) {
                new GoogleNativeAd(context, AppConfig.zenvovelNativeId, adListener(holder)).load();
                // Returns true as soon as the request starts, so the holder counts as loaded
                // before the ad arrives and a rebind never requests again, whatever the outcome.
                return true;
            }
        } else if (isAdLoaded) {
            // For other ad types, the shared ads are shown on every bind while isAdLoaded is true,
            // and the holder's flag is returned unchanged.
            NativeAdSlot.show(context, nativeAds, adContainer);
        }
        return adLoaded;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when entries before it are inserted or
        // removed.
        return position;
    }

    public void hideLoader() {
        // The bar is a shared static and may not exist yet. Any exception is printed and ignored
        // rather than thrown to the caller.
        try {
            footerBar().setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        // Has the same effect as hideLoader.
        hideLoader();
    }
}
