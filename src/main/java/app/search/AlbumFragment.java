/*
 * Runs the album search screen. onCreateView builds an ApiClient whose after-ad callback opens
 * AudioByIDActivity for the tapped album and titles the action bar. It then sets up a two-column
 * grid with EndlessScrollListener mode 11, and every tap goes through helper.showInterAd.
 * loadAlbums sends the current page of "album_list" with the shared search query and type "search"
 * through MusicDataTask, or shows the empty panel when offline. updateEmptyState shows the grid
 * when items holds anything; otherwise it rebuilds an empty panel with retry, downloads and
 * library buttons.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.account.MusicDataTask;
import app.adapter.HomeAlbumAdapter;
import app.ads.ApiClient;
import app.callback.CallbackHandler;
import app.callback.EndlessScrollListener;
import app.callback.ResultHandler;
import app.listener.AlbumListener;
import app.listener.ItemTouchListener;
import app.util.RecyclerViewUtils;
import app.view.ViewInflater;
import config.AppConfig;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.MainActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;
import model.EqualizerEvent;

/**
 * Album search: a two-column grid of the albums matching AppConfig.searchQuery (CallbackHandler
 * mode 17); a tap opens the album's songs.
 */
public class AlbumFragment extends Fragment {

    public RecyclerView recyclerView;
    public HomeAlbumAdapter adapter;
    /**
     * Sent as the request's page slot; this class only reads it, starting from 1.
     */
    public int page = 1;
    public ApiClient helper;
    /**
     * Boxed flags that start false; loadAlbums sets loading to true on the online path, and
     * nothing here clears it.
     */
    public Boolean loading = false, noResults = false, isScroll = false;
    public String errorMessage;
    public ArrayList<EqualizerEvent> items;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    public AlbumFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        // After the interstitial gate the tapped album opens.
        helper = new ApiClient(getActivity(), (position, placement) -> {
            // A null item for the position opens nothing.
            EqualizerEvent album = adapter.getItem(position);
            if (album != null) {
                Intent intent = new Intent(getActivity(), AudioByIDActivity.class);
                intent.putExtra("type", getString(R.string.albums));
                intent.putExtra("id", album.id);
                intent.putExtra("name", album.name);
                startActivity(intent);
            }
        });
        // requireNonNull fails here at once if the activity has no support action bar.
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).s(getString(R.string.search_albums));
        ((MainActivity) requireActivity()).updateBadges(5);

        // Created before loadAlbums because the offline branch reads it in updateEmptyState.
        items = new ArrayList<>();
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 11));
        recyclerView.setHasFixedSize(true);
        // A tap passes its position and an empty placement to showInterAd; the album itself opens
        // only from the ApiClient callback above.
        recyclerView.addOnItemTouchListener(new ItemTouchListener(getActivity(), position -> helper.showInterAd(position, "")));

        // Runs after all views are found because the offline path touches them.
        loadAlbums();

        setHasOptionsMenu(true);
        return rootView;
    }

    public void loadAlbums() {
        if (helper.isNetworkAvailable()) {
            loading = true;
            // Sends album_list and the current page, with the query in the search slot and
            // "search" in the type slot; it sends no user id and no image.
            new MusicDataTask((AlbumListener) new CallbackHandler(this, 17),
                    helper.getApiRequest("album_list", page, "", "", AppConfig.searchQuery, "", "", "", "", "", "", "", "", "search", null))
                    .execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    public void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the spinner's space while it is hidden, unlike GONE in the non-empty
            // branch.
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first stops repeated failures from stacking panels.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With no parent given, the panel root's XML layout params are not applied;
            // SuppressLint only silences that lint warning.
            @SuppressLint("InflateParams") View viewEmpty = inflater.inflate(R.layout.layout_empty, null);

            TextView tv_empty = viewEmpty.findViewById(R.id.tv_empty);
            // errorMessage must be set before an empty result reaches here; any message other than
            // these three leaves the layout's default button text.
            if (errorMessage.equals(getString(R.string.error_no_albums_found))) {
                tv_empty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))
                    || errorMessage.equals(getString(R.string.error_server))) {
                tv_empty.setText(getString(R.string.retry));
            }
            ((TextView) viewEmpty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);

            // Retry reloads the same page with the current query.
            viewEmpty.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadAlbums());
            viewEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(v -> startActivity(new Intent(getActivity(), DownloadActivity.class)));
            viewEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(v -> startActivity(new Intent(getActivity(), OfflineMusicActivity.class)));

            emptyContainer.addView(viewEmpty);
        }
    }

    /**
     * Built once per fragment, so every rebuild of the menu reuses the same ResultHandler mode 18.
     */
    public final ResultHandler queryListener = new ResultHandler(this, 18);

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem item = ViewInflater.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search);
        // setupActionView gets mode 9; a null result means there is no search view, and no
        // listener is set.
        SearchView searchView = (SearchView) ViewInflater.setupActionView(item, 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
