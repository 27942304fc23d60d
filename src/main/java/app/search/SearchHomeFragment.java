/*
 * Runs one search per content kind for AppConfig.searchQuery and shows the kinds that matched as
 * stacked sections. onCreateView wires the views and calls loadResults, which sends five list
 * requests; each reply reaches a SectionLoader that carries its index. onSectionLoaded stores each
 * non-empty reply in found at that index and counts pending down, and only the last reply builds
 * items, attaches a new HomeSectionAdapter and settles the view. updateEmptyState switches between
 * the list and an empty panel whose try-again button repeats loadResults.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.account.MusicDataTask;
import app.adapter.HomeSectionAdapter;
import app.ads.ApiClient;
import app.audio.MediaItemHandler;
import app.callback.CallbackHandler;
import app.callback.MultiCallback;
import app.listener.AlbumListener;
import app.network.ApiRequest;
import app.util.RecyclerViewUtils;
import app.view.ViewInflater;
import config.AppConfig;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.MainActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;
import listener.ArtistListener;
import listener.SongListListener;
import listener.CategoryResultCallback;
import listener.CollectionCallback;
import model.HomeSection;

/**
 * Combined search: one section each of songs, artists, albums, categories and playlists matching
 * AppConfig.searchQuery, shown by the sections adapter (taps through MediaItemHandler mode 1).
 */
public class SearchHomeFragment extends Fragment {

    // Section order on screen; each entry is the HomeSection type and its server list action.
    private static final String[] TYPES = {"song", "artist", "album", "category", "playlist"};
    /**
     * Index i of ACTIONS, TYPES and the titles array in onSectionLoaded all describe the same
     * section, so the three must change together.
     */
    private static final String[] ACTIONS = {"all_songs", "artist_list", "album_list", "cat_list", "playlist"};

    public RecyclerView recyclerView;
    public HomeSectionAdapter adapter;
    public ApiClient apiHelper;
    public ArrayList<HomeSection> items;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public String errorMessage;
    /**
     * One slot per TYPES index; a slot stays null when that search returned nothing or failed.
     */
    private final HomeSection[] found = new HomeSection[TYPES.length];
    /**
     * Replies still awaited in the current round; it reaches zero on the fifth reply.
     */
    private int pending;

    public SearchHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        apiHelper = new ApiClient(getActivity());
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).s(getString(R.string.search));
        ((MainActivity) requireActivity()).updateBadges(5);

        items = new ArrayList<>();
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerViewUtils.setup(recyclerView);

        // Runs before setHasOptionsMenu; items and the views must already be assigned, because
        // updateEmptyState reads them even on the offline path.
        loadResults();

        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Sends the five searches at once; the sections are shown together when the last reply is in.
     */
    public void loadResults() {
        // Offline: nothing is sent and the empty panel shows the connection message, while pending
        // and found keep their old values.
        if (!apiHelper.isNetworkAvailable()) {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
            return;
        }
        new MultiCallback(this, 19).onStart();
        // Reset before any request goes out, so each of the five replies counts down once from 5.
        pending = TYPES.length;
        for (int i = 0; i < TYPES.length; i++) {
            // Clears the previous round's section, so a retry never shows stale results for a kind
            // that now returns nothing.
            found[i] = null;
            SectionLoader loader = new SectionLoader(this, i);
            // The requests differ only in the action name; AppConfig.searchQuery is read at this
            // moment, not when the replies arrive.
            ApiRequest request = apiHelper.getApiRequest(ACTIONS[i], 1, "", "", AppConfig.searchQuery,
                    "", "", "", "", "", "", "", "", "search", null);
            // The cast picks the MusicDataTask constructor for that list kind; SectionLoader
            // implements all five listener types, so one class serves every index.
            switch (i) {
                case 0 -> new MusicDataTask((SongListListener) loader, request).execute();
                case 1 -> new MusicDataTask((ArtistListener) loader, request).execute();
                case 2 -> new MusicDataTask((AlbumListener) loader, request).execute();
                case 3 -> new MusicDataTask((CategoryResultCallback) loader, request).execute();
                default -> new MusicDataTask((CollectionCallback) loader, request).execute();
            }
        }
    }

    /**
     * Called once per reply with its index and its list, which is null on failure. Example: if
     * only songs (0) and albums (2) return rows, found holds sections at 0 and 2, and after the
     * fifth reply items is [songs, albums], whatever order the replies came in.
     */
    void onSectionLoaded(int index, ArrayList list) {
        if (list != null && !list.isEmpty()) {
            int[] titles = {R.string.songs, R.string.artist, R.string.albums, R.string.categories, R.string.playlist};
            HomeSection section = new HomeSection(TYPES[index], Boolean.TRUE, getString(titles[index]), TYPES[index]);
            switch (index) {
                case 0 -> section.songs.addAll(list);
                case 1 -> section.artists.addAll(list);
                case 2 -> section.albums.addAll(list);
                case 3 -> section.categories.addAll(list);
                default -> section.playlists.addAll(list);
            }
            found[index] = section;
        }
        // Replies one to four stop here; only the fifth goes on to build the screen.
        if (--pending > 0) {
            return;
        }
        items.clear();
        for (HomeSection section : found) {
            if (section != null) {
                items.add(section);
            }
        }
        progressBar.setVisibility(View.GONE);
        // No kind matched, so errorMessage is set here for updateEmptyState to show.
        if (items.isEmpty()) {
            errorMessage = getString(R.string.error_no_data_found);
        } else {
            // A new adapter is made for each completed round and bound to this round's items list.
            adapter = new HomeSectionAdapter();
            adapter.context = getActivity();
            adapter.sections = items;
            adapter.searchResults = true;
            adapter.apiClient = new ApiClient(getActivity(), new MediaItemHandler(adapter, 1));
            recyclerView.setAdapter(adapter);
        }
        updateEmptyState();
    }

    /**
     * Shows the list when items has sections; otherwise it rebuilds the empty panel from scratch
     * with errorMessage, which must be set before this is called.
     */
    public void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // The old panel is removed first, so repeated failures don't stack panels.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View viewEmpty = inflater.inflate(R.layout.layout_empty, null);
            ((TextView) viewEmpty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Try again starts a full new round of five searches.
            viewEmpty.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadResults());
            viewEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(v -> startActivity(new Intent(getActivity(), DownloadActivity.class)));
            viewEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(v -> startActivity(new Intent(getActivity(), OfflineMusicActivity.class)));
            emptyContainer.addView(viewEmpty);
        }
    }

    /**
     * Receives the text typed into the toolbar SearchView that onCreateOptionsMenu attaches it to.
     */
    public final CallbackHandler queryListener = new CallbackHandler(this, 16);

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is passed twice: the resource is inflated into it and the search item is looked
        // up in it.
        MenuItem item = ViewInflater.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search);
        SearchView searchView = (SearchView) ViewInflater.setupActionView(item, 9, menu, R.id.menu_search);
        // With no action view, no query listener is attached.
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Receives one of the five list replies; every list listener has the same two methods.
    static final class SectionLoader implements SongListListener, ArtistListener, AlbumListener,
            CategoryResultCallback, CollectionCallback {

        final SearchHomeFragment fragment;
        final int index;

        SectionLoader(SearchHomeFragment fragment, int index) {
            this.fragment = fragment;
            this.index = index;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onEnd(String success, String verifyStatus, String message, ArrayList list) {
            // A reply that arrives after the fragment has left its activity is dropped; the
            // getString calls in onSectionLoaded need an attached fragment.
            if (fragment.getActivity() != null) {
                // Any success value other than "1" counts as no results, so that section is left
                // out, but the reply still counts toward pending.
                fragment.onSectionLoaded(index, "1".equals(success) ? list : null);
            }
        }
    }
}
