/*
 * Shows artists in a three-column grid filled from the server, with an empty-state panel when
 * nothing can be shown. onCreateView chooses between the home-collection request and the paged
 * artist list, builds the grid and calls loadArtists. loadArtists starts an asynchronous
 * MusicDataTask whose results go to a MultiCallback bound to this fragment. The public fields are
 * read and written directly by the click, scroll and span helpers. updateEmptyState swaps the grid
 * and the panel depending on whether items is empty.
 */
package app.music.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.sgpc.live.R;

import java.util.ArrayList;

import app.account.MusicDataTask;
import app.ads.ApiClient;
import app.adapter.ArtistAdapter;
import app.callback.CallbackHandler;
import app.callback.EndlessScrollListener;
import app.callback.GridSpanSizeLookup;
import app.callback.MultiCallback;
import config.AppConfig;
import app.view.ViewInflater;
import listener.ArtistListener;
import app.listener.ItemTouchListener;
import app.util.RecyclerViewUtils;

public class ArtistTabFragment extends Fragment {

    public static final int ZERO = 0;
    /**
     * errorMessage starts null and is compared with equals in updateEmptyState. It must be
     * assigned before that method runs with an empty items list.
     */
    public String id = "", errorMessage;
    public int page = 1, nativeAdInterval = ZERO;

    public Boolean isFirstLoad = false, reachedEnd = false, isRefreshing = false, isHome = false;
    public RecyclerView list;
    public FrameLayout emptyContainer;

    public ArrayList items;
    public ArtistAdapter adapter;
    public ApiClient api;
    public ProgressBar progress;

    /**
     * Buffers native ads until the loader finishes. ArtistClickListener copies it into the
     * adapter's nativeAds.
     */
    public final ArrayList<Object> adList = new ArrayList<>();
    public AdLoader adLoader;
    public GridLayoutManager layoutManager;

    public final CallbackHandler searchListener = new CallbackHandler(this, 11);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_list_normal, viewGroup, false);

        api = new ApiClient(getActivity(), new ArtistClickListener(this));

        // With no arguments, getArguments() is null and the exception selects non-home mode with
        // an empty id. With arguments but no id key, getString returns null and home mode is still
        // chosen.
        try {
            this.id = this.getArguments().getString("id");
            isHome = true;
        } catch (Exception e) {
            this.id = "";
            isHome = false;
            e.printStackTrace();
        }

        items = new ArrayList<>();
        progress = inflate.findViewById(R.id.pb);
        emptyContainer = inflate.findViewById(R.id.fl_empty);
        list = inflate.findViewById(R.id.rv);

        // The column count here matches the 3 given to GridSpanSizeLookup and the multiple used
        // when rounding nativeAdInterval.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 3));
        list.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(list);
        list.setHasFixedSize(true);
        list.addOnItemTouchListener(new ItemTouchListener(getActivity(), new ArtistClickListener(this)));
        // Only non-home mode gets the paging scroll listener.
        if (isHome.equals(false))
            list.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 7));

        // ad spacing for the three-column grid
        nativeAdInterval = (AppConfig.adInterval % 3 != 0)
                ? AppConfig.adInterval + 3 - AppConfig.adInterval % 3 : AppConfig.adInterval;
        // nativeAdInterval is already rounded up to a multiple of three here. An adInterval of 7
        // gives 7 + 3 - 1 = 9, 8 gives 9, and 6 stays 6.
        loadArtists();

        setHasOptionsMenu(true);
        return inflate;
    }

    public final void loadArtists() {
        // Without a connection no task starts. The no-internet panel appears only if items is
        // still empty.
        if (api.isNetworkAvailable()) {
            // isHome picks the endpoint. The current page and id are sent, and every other request
            // slot is left blank.
            new MusicDataTask((ArtistListener) new MultiCallback(this, 14), api.getApiRequest(
                    Boolean.TRUE.equals(isHome) ? "home_collections" : "artist_list",
                    page, id, "", "", "", "", "", "", "", "", "", "", "", null
            )).execute(new String[0]);
        } else {
            this.errorMessage = getString(R.string.error_internet_not_connected);
            this.updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        if (this.items.isEmpty()) {
            this.list.setVisibility(View.GONE);
            this.emptyContainer.setVisibility(View.VISIBLE);
            this.progress.setVisibility(View.INVISIBLE);

            // Clearing first means repeated calls replace the panel instead of stacking copies.
            this.emptyContainer.removeAllViews();
            @SuppressLint("InflateParams") View inflate = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            final TextView tv_empty = inflate.findViewById(R.id.tv_empty);
            // The button reads refresh for an empty result and retry for connection or server
            // errors. Any other message keeps the layout's own label.
            if (this.errorMessage.equals(this.getString(R.string.error_no_artist_found))) {
                tv_empty.setText(this.getString(R.string.refresh));
            } else if (this.errorMessage.equals(this.getString(R.string.error_internet_not_connected))) {
                tv_empty.setText(this.getString(R.string.retry));
            } else if (this.errorMessage.equals(this.getString(R.string.error_server))) {
                tv_empty.setText(this.getString(R.string.retry));
            }
            ((TextView) inflate.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
            inflate.findViewById(R.id.ll_empty_try).setOnClickListener(new ArtistEmptyClickListener(this, 0));
            inflate.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ArtistEmptyClickListener(this, 1));
            inflate.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ArtistEmptyClickListener(this, 2));
            this.emptyContainer.addView(inflate);
        } else {
            this.list.setVisibility(View.VISIBLE);
            this.emptyContainer.setVisibility(View.GONE);
            this.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Query events from the search view go to searchListener.
        SearchView searchView = (SearchView) ViewInflater.setupActionView(ViewInflater.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.searchListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }
}
