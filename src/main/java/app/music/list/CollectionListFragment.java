/*
 * Shows server playlists or collections in a two-column grid, with a search action in the menu and
 * an empty-state panel for errors. onCreateView builds the API client and views, picks home or
 * playlist mode from the arguments, then calls loadCollections. loadCollections either starts a
 * MusicDataTask whose results go to a ResultHandler bound to this fragment, or, when offline, sets
 * errorMessage and calls showEmptyState. showEmptyState chooses between the grid and an empty
 * panel, whose retry control calls loadCollections again.
 */
package app.music.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.sgpc.live.R;

import java.util.ArrayList;

import config.AppConfig;

import app.ads.ApiClient;
import app.account.MusicDataTask;
import app.adapter.ServerPlaylistAdapter;
import app.callback.EndlessScrollListener;
import app.callback.GridSpanSizeLookup;
import app.callback.MultiCallback;
import app.callback.ResultHandler;

import listener.CollectionCallback;

import app.listener.ItemTouchListener;

import app.network.ApiRequest;

import app.util.RecyclerViewUtils;

public class CollectionListFragment extends Fragment {

    /**
     * Shown as the empty-state message and compared with known error strings in showEmptyState, so
     * it must be non-null whenever showEmptyState runs with no items.
     */
    public String errorMessage;
    public String playlistId;
    /**
     * Page number sent with the playlist or home request; starts at 1.
     */
    public int page;
    /**
     * Set in onCreateView from AppConfig.adInterval rounded up to even; stays 0 before that.
     */
    public int nativeAdInterval;
    public SearchView searchView;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ServerPlaylistAdapter adapter;
    public ApiClient apiClient;
    public Boolean pendingLoad;
    /**
     * True whenever an arguments bundle was supplied; it picks the request name and turns off
     * endless scrolling.
     */
    public Boolean isHomeCollection;
    public Boolean reachedEnd;
    public GridLayoutManager layoutManager;
    /**
     * Untyped list that showEmptyState tests for emptiness; recreated empty on each onCreateView.
     */
    public ArrayList items;
    public final ArrayList adList;
    public final MultiCallback queryListener;
    public AdLoader adLoader;

    public CollectionListFragment() {
        playlistId = "";
        page = 1;
        nativeAdInterval = 0;
        pendingLoad = false;
        reachedEnd = false;
        isHomeCollection = false;
        adList = new ArrayList<>();
        queryListener = new MultiCallback(this, 17);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);

        // The click handler bound to this fragment goes to the API client here and, as a separate
        // instance, to the grid's touch listener.
        apiClient = new ApiClient(getActivity(), new AudioByIdClickHandler(this));

        // getArguments() returns null when no bundle was given, so the NullPointerException lands
        // in the catch and selects playlist mode with an empty id. A bundle without "id" does not
        // throw: playlistId becomes null and home mode is still chosen.
        try {
            playlistId = getArguments().getString("id");
            isHomeCollection = true;
        } catch (Exception e) {
            playlistId = "";
            isHomeCollection = false;
            e.printStackTrace();
        }
        items = new ArrayList<>();
        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);
        // Two columns; GridSpanSizeLookup bound to this fragment decides how many columns each
        // position takes.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 5));
        recyclerView.setLayoutManager(layoutManager);

        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new ItemTouchListener(getActivity(), new AudioByIdClickHandler(this)));
        // Only playlist mode gets the endless scroll listener, so scrolling never asks for more
        // home collections.
        if (Boolean.FALSE.equals(isHomeCollection)) {
            recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 10));
        }
        // round the configured value up to an even number
        int configuredSize = AppConfig.adInterval;
        // Example: 7 gives 8, 6 stays 6, and -3 gives -2 because -3 % 2 is -1.
        if (configuredSize % 2 != 0) {
            nativeAdInterval = configuredSize + 1;
        } else {
            nativeAdInterval = configuredSize;
        }

        // The API client and all views must already be set here, because both loading and
        // showEmptyState use them.
        loadCollections();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears whatever the menu already holds so only this fragment's search item shows.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The action view can be null when the item defines none, so the listener is attached only
        // when present.
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public final void loadCollections() {
        if (apiClient.isNetworkAvailable()) {
            // The mode decides the request name; page and playlistId travel with it and the other
            // slots stay blank. Results arrive later through the ResultHandler.
            ApiRequest request = apiClient.getApiRequest(Boolean.TRUE.equals(isHomeCollection) ? "home_collections" : "playlist", page, playlistId, "", "", "", "", "", "", "", "", "", "", "", null);
            new MusicDataTask((CollectionCallback) new ResultHandler(this, 16), request).execute();
        } else {
            // No request is made offline; the message is set first because showEmptyState compares
            // and displays it.
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * Toggles on items.isEmpty(). The button reads Refresh for the no-playlist message, Retry for
     * offline or server errors, and keeps the layout's own text for any other message.
     */
    public final void showEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Dropping the previous panel keeps repeated calls, such as after each failed retry,
            // from stacking copies.
            emptyContainer.removeAllViews();

            LayoutInflater linf = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View inflated = linf.inflate(R.layout.layout_empty, null);
            TextView btnEmpty = inflated.findViewById(R.id.tv_empty);
            if (errorMessage.equals(getString(R.string.error_no_playlist_found))) {
                btnEmpty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                btnEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                btnEmpty.setText(getString(R.string.retry));
            }
            TextView titleEmpty = inflated.findViewById(R.id.tv_empty_msg);
            titleEmpty.setText(errorMessage);

            View llTryAgain = inflated.findViewById(R.id.ll_empty_try);
            // Action codes match PlaylistEmptyClickListener: 0 reloads, 1 opens downloads, 2 opens
            // the offline library.
            llTryAgain.setOnClickListener(new PlaylistEmptyClickListener(this, 0));
            inflated.findViewById(R.id.btn_empty_downloads).setOnClickListener(new PlaylistEmptyClickListener(this, 1));
            inflated.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new PlaylistEmptyClickListener(this, 2));
            emptyContainer.addView(inflated);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
