/*
 * Puts a native ad into a list row's ad slot once the ad SDK reports a load, or clears the row's
 * loaded flag when loading fails. In each callback, the kind field picks which adapter class
 * supplies the Activity and which view-holder class owns the container. The constructor does no
 * checking, so a mismatched adapter, holder and kind fail only as a ClassCastException.
 * onReceiveAd catches and prints that exception, while onFailedToReceiveAd has no handler for it.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.image.ImageLoader;

public final class NativeAdListener implements AdEventListener {

    // selects which adapter and view holder type this listener works with
    public final int kind;
    public final StartAppNativeAd nativeAd;
    public final RecyclerView.ViewHolder holder;
    public final androidx.recyclerview.widget.s0_2 adapter;

    /**
     * adapter and holder must match kind: 0 HomeAlbumAdapter with LayoutViewHolder, 1 FeedAdapter
     * with FeedAdViewHolder, 2 ListingAdapter with ListingAdViewHolder, 3 NewsAdapter with
     * NewsAdViewHolder, any other GalleryAdapter with AdViewHolder.
     */
    public NativeAdListener(androidx.recyclerview.widget.s0_2 adapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad arg0) {
        try {
            // Only the first ad in the loaded list is shown; an empty list leaves the row's
            // container and flag as they were.
            if (nativeAd.getNativeAds().size() > 0) {

                Activity activity;
                // The Activity is needed only for its LayoutInflater; each adapter's context is
                // cast to Activity, so an adapter holding a non-Activity context throws here and
                // the catch below logs it.
                switch (kind) {
                    case 0:
                        activity = (Activity) ((HomeAlbumAdapter) adapter).context;
                        break;
                    case 1:
                        activity = (Activity) ((FeedAdapter) adapter).context;
                        break;
                    case 2:
                        activity = (Activity) ((ListingAdapter) adapter).context;
                        break;
                    case 3:
                        activity = (Activity) ((NewsAdapter) adapter).context;
                        break;
                    default:
                        activity = (Activity) ((GalleryAdapter) adapter).context;
                        break;
                }

                RelativeLayout adView;
                ImageView adIcon;
                TextView adTitle;
                TextView adDescription;
                Button adButton;

                // Inflating with a null parent drops the root's layout parameters, so the
                // container's defaults apply when addView attaches the view below.
                adView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                adIcon = adView.findViewById(R.id.icon);
                adTitle = adView.findViewById(R.id.title);
                adDescription = adView.findViewById(R.id.description);
                adButton = adView.findViewById(R.id.button);

                // The icon is fetched by the app's ImageLoader with no callback, while title,
                // description and button text are set at once from the same first ad.
                ImageLoader.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(adIcon, null);

                adTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                adDescription.setText(nativeAd.getNativeAds().get(0).getDescription());
                // App ads get an Install label, any other ad gets Open.
                adButton.setText(nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open");

                // Each branch empties the container before adding, so binding a reused holder
                // again replaces the old ad view rather than stacking a second one, then shows the
                // container.
                switch (kind) {
                    case 0:
                        ((LayoutViewHolder)holder).container.removeAllViews();
                        ((LayoutViewHolder)holder).container.addView(adView);
                        ((LayoutViewHolder)holder).container.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ((FeedAdViewHolder)holder).adContainer.removeAllViews();
                        ((FeedAdViewHolder)holder).adContainer.addView(adView);
                        ((FeedAdViewHolder)holder).adContainer.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ((ListingAdViewHolder)holder).adContainer.removeAllViews();
                        ((ListingAdViewHolder)holder).adContainer.addView(adView);
                        ((ListingAdViewHolder)holder).adContainer.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ((NewsAdViewHolder)holder).adContainer.removeAllViews();
                        ((NewsAdViewHolder)holder).adContainer.addView(adView);
                        ((NewsAdViewHolder)holder).adContainer.setVisibility(View.VISIBLE);
                        break;
                    default:
                        ((AdViewHolder)holder).adContainer.removeAllViews();
                        ((AdViewHolder)holder).adContainer.addView(adView);
                        ((AdViewHolder)holder).adContainer.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } catch(Exception e) {
            // Any failure, such as a wrong cast for kind or a view id missing from the layout, is
            // only printed, and the row keeps its previous state.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0) {
        // Marks the holder as having no ad: kind 0 stores this in checked, every other kind in
        // adLoaded; unlike onReceiveAd, a cast failure here is not caught.
        switch (kind) {
            case 0:
                ((LayoutViewHolder)holder).checked = false;
                return;
            case 1:
                ((FeedAdViewHolder)holder).adLoaded = false;
                return;
            case 2:
                ((ListingAdViewHolder)holder).adLoaded = false;
                return;
            case 3:
                ((NewsAdViewHolder)holder).adLoaded = false;
                return;
            default:
                ((AdViewHolder)holder).adLoaded = false;
                return;
        }
    }
}
