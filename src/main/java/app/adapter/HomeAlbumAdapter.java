/*
 * Binds a grid of album cards. The list can hold null entries that stand for native ad slots, and
 * one extra trailing row serves as a progress footer. getItemViewType sorts positions into footer,
 * ad slot or album, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it. Ad slots are filled by the network named in AppConfig.nativeAdType. For meta and admob the
 * ads arrive later through fetchNativeAd, which caches them and rebinds the null slots so waiting
 * holders can take one.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sgpc.live.R;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import app.list.filter.ItemFilter;
import config.AppConfig;
import model.EqualizerEvent;
import ui.GridUtil;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class HomeAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final Boolean showSubtitle;
    /**
     * This is the list shown, and its null entries are ad slots. It starts as the same object as
     * allItems, so edits to it also reach allItems until items is reassigned.
     */
    public ArrayList<EqualizerEvent> items;
    public final ArrayList<EqualizerEvent> allItems;
    /**
     * Cover side length, computed once in the constructor and applied to the cover on every album
     * bind.
     */
    public int columnWidth = 0;
    /**
     * fetchNativeAd sets this flag. Until then, meta and admob slots stay empty when bound.
     */
    public Boolean adsLoaded = false;
    /**
     * Holds the ads handed in by fetchNativeAd, which are cast to NativeAd when a meta or admob
     * slot is filled. The list is never cleared, so repeated fetches add to it.
     */
    public final ArrayList<Object> nativeAds = new ArrayList<>();
    public ItemFilter itemFilter;

    public HomeAlbumAdapter(FragmentActivity context, ArrayList<EqualizerEvent> items, Boolean showSubtitle) {
        this.context = context;
        this.items = items;
        this.showSubtitle = showSubtitle;
        this.allItems = items;
        // columnWidth is later used as both width and height of the cover, so covers are square.
        this.columnWidth = GridUtil.getColumnWidth(2, context, 5);
    }

    /**
     * The position equal to items.size() is the footer row that getItemCount adds. An album row's
     * view type is its own position, and RecyclerView pools holders by view type, so a recycled
     * album holder is only reused at that same position. Example: with 3 items where index 1 is
     * null, the types are 0, -2, 2 and then -1 for the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // -1: progress footer, -2: native ad slot
        if (position == items.size()) {
            return -1;
        } else {
            return items.get(position) == null ? -2 : position;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Negative types cannot collide with album types, which are positions of 0 or more.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view, 0);
        } else if (viewType == -2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ads, parent, false);
            LayoutViewHolder listViewHolder = new LayoutViewHolder(view);
            // A new ad holder starts unchecked, so startapp and zenvovel send one request per
            // holder.
            listViewHolder.checked = false;
            listViewHolder.container = view.findViewById(R.id.rl_native_ad);
            return listViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_albums_normal, parent, false);
            SongViewHolder listViewHolder = new SongViewHolder(view);
            listViewHolder.title = view.findViewById(R.id.tv_album_name);
            listViewHolder.subtitle = view.findViewById(R.id.tv_home_album_sub);
            listViewHolder.image = view.findViewById(R.id.iv_albums);
            return listViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context ctx = this.context;
        if (holder instanceof SongViewHolder) {
            SongViewHolder listViewHolder = (SongViewHolder) holder;

            listViewHolder.image.setLayoutParams(new e0.e_2(columnWidth, columnWidth));
            listViewHolder.title.setText(items.get(holder.getAdapterPosition()).name);

            // The subtitle is total, then a space, then the songs string, so a total of "12" gives
            // "12 " followed by that word.
            listViewHolder.subtitle.setText(items.get(holder.getAdapterPosition()).total.concat(" ").concat(ctx.getString(R.string.songs)));

            listViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            kh.d0_2 request = kh.x_2.d().g(items.get(holder.getAdapterPosition()).image);
            request.b.a(300, 300);

            request.f(R.drawable.placeholder_song_light);
            request.d(listViewHolder.image, null);

            // Bold is reapplied on each bind and keeps the family of the current typeface.
            listViewHolder.title.setTypeface(listViewHolder.title.getTypeface(), Typeface.BOLD);

            // When showSubtitle is FALSE, the subtitle is overwritten with total alone and the
            // songs word is dropped. TRUE or null keep the text set above.
            if (Boolean.FALSE.equals(showSubtitle)) {
                listViewHolder.subtitle.setVisibility(View.VISIBLE);
                listViewHolder.subtitle.setText(items.get(holder.getAdapterPosition()).total);
            }
        } else if (holder instanceof LayoutViewHolder) {
            LayoutViewHolder layoutViewHolder = (LayoutViewHolder) holder;
            // A container that already has a child keeps its ad, so binding a filled slot again
            // neither replaces the ad nor starts another load.
            if (layoutViewHolder.container.getChildCount() == 0) {
                switch (AppConfig.nativeAdType) {
                    case "meta":
                    case "admob":
                        if (adsLoaded) {
                            // Fewer than 5 cached ads leave the slot empty. nextInt(size) draws
                            // from 0 to size - 1; with 5 ads, indices 0 to 4 can be picked.
                            if (nativeAds.size() >= 5) {
                                // Each bind draws independently, so the same ad can appear in more
                                // than one slot.
                                int index = new Random().nextInt(nativeAds.size());
                                // Casting ctx to Activity works because the constructor only
                                // accepts a FragmentActivity.
                                NativeAdView adView = (NativeAdView) ((Activity) ctx).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                                populateNativeAdView((NativeAd) nativeAds.get(index), adView);
                                layoutViewHolder.container.removeAllViews();
                                layoutViewHolder.container.addView(adView);
                                layoutViewHolder.container.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case "applovin":
                        // No checked flag is read for applovin, so every bind of a still-empty
                        // slot starts a fresh loader. ApplovinNativeAdListener receives the result
                        // together with this holder.
                        final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, ctx);
                        nativeAdLoader.setNativeAdListener(new ApplovinNativeAdListener(holder, 0));
                        nativeAdLoader.loadAd();
                        break;
                    case "startapp":
                        // checked is set right after the request is sent, so a slot bound again
                        // before its ad arrives does not request twice.
                        if (!layoutViewHolder.checked) {
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(ctx);
                            NativeAdPreferences nativeAdPreferences = new NativeAdPreferences();
                            nativeAdPreferences.setAdsNumber(1);
                            nativeAdPreferences.setAutoBitmapDownload(true);
                            nativeAdPreferences.setPrimaryImageSize(2);
                            startAppNativeAd.loadAd(nativeAdPreferences, new StartAppAdListener(this, startAppNativeAd, holder, 0));
                            layoutViewHolder.checked = true;
                        }
                        break;
                    case "zenvovel":
                        if (!layoutViewHolder.checked) {
                            new GoogleNativeAd(ctx, AppConfig.zenvovelNativeId, new ZenvovelAdListener(this, holder)).load();
                            layoutViewHolder.checked = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        } else if (this.getItemCount() <= 10) {
            ProgressViewHolder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row. An empty list gives a count of 1, so only the footer
        // shows.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * progressBar is static on ProgressViewHolder, so the bar is reached without any holder
     * reference. Any exception from the call is printed and ignored.
     */
    public void hideProgress() {
        try {
            ProgressViewHolder.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a position that is an ad slot.
     */
    public EqualizerEvent getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Registers each asset view with adView, fills it, and attaches nativeAd last. The headline is
     * always set, while every other asset is checked for null. A missing optional asset becomes
     * INVISIBLE and keeps its space, except a missing icon, which becomes GONE. Each
     * requireNonNull throws if the layout lacks that view.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Marks ads as loaded, appends the given objects to the cache, and calls notifyItemChanged for
     * each null index so those slots bind again. Example: items [a, null, b, null] notify
     * positions 1 and 3. The entries must be NativeAd objects, because the meta and admob branch
     * casts them.
     */
    public void fetchNativeAd(ArrayList<?> objects) {
        adsLoaded = true;
        nativeAds.addAll(objects);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }
}
