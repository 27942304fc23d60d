/*
 * Routes events from CategoryListFragment. A tap on a real row opens AlbumsByCatActivity, marked
 * as a category and carrying that row's id and name. An item action asks the fragment's ApiClient
 * to show an interstitial ad. Native ads collect in the fragment's adList while its AdLoader is
 * still loading. The batch is handed to the adapter only once loading has finished, and each null
 * row in the adapter is then redrawn.
 */
package app.music.list;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sgpc.live.R;

import lantevik.tamilaudiopro.activity.AlbumsByCatActivity;

import app.adapter.CategoryAdapter;
import app.interfaces.ClickListener;
import app.listener.ItemActionCallback;

public final class CategoryClickHandler implements ClickListener, ItemActionCallback, NativeAd.OnNativeAdLoadedListener {

    public final CategoryListFragment fragment;

    public CategoryClickHandler(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int index) {
        fragment.apiClient.showInterAd(index, "");
    }

    @Override
    public void onItemClick(int position, String placement) {
        // Null entries are the rows reserved for ads, so a tap on one opens nothing.
        if (fragment.adapter.items.get(position) != null) {
            Intent intent = new Intent(fragment.getActivity(), AlbumsByCatActivity.class);
            intent.putExtra("type", fragment.getString(R.string.categories));
            intent.putExtra("id", fragment.adapter.items.get(position).id);
            intent.putExtra("name", fragment.adapter.items.get(position).name);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        try {
            // While the ad loader is still fetching, ads only pile up in adList; the adapter
            // gets the whole batch when the last one arrives.
            if (fragment.adLoader.isLoading()) {
                fragment.adList.add(ad);
            } else {
                // The ad that ends the batch is added to adList before the copy, so it is handed
                // over with the rest.
                fragment.adList.add(ad);
                CategoryAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // The adapter's isAdLoaded flag is set before the null rows are rebound, so
                    // those rows are drawn with ads available.
                    adapter.isAdLoaded = true;
                    adapter.nativeAds.addAll(fragment.adList);
                    // empty rows are the places reserved for native ads
                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (adapter.items.get(i) == null) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
