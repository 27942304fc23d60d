/*
 * Shows the signed-in user's recently played songs as a paged list. onCreateView reads a string of
 * recent ids from DatabaseHelper. For a logged-in user with ids it calls loadRecentSongs, which
 * sends them with the page and user id to "get_recent_songs" through a MusicDataTask answered by
 * ResultHandler(this, 14). Otherwise it shows a login or no-songs empty state. An
 * EndlessScrollListener and the search listener are attached to this fragment. EventBus
 * registration runs from onStart to onStop so equalizer events refresh the rows. onDestroy closes
 * the database and releases native ads.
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

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.nemosofts.view.FragmentClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.ApiClient;
import app.ads.DatabaseHelper;
import app.account.MusicDataTask;
import app.adapter.SongAdapter;
import app.callback.EndlessScrollListener;
import app.callback.MultiCallback;
import app.callback.ResultHandler;
import listener.SongListListener;
import model.EqualizerEvent;
import app.prefs.AppPreferences;
import app.view.ViewInflater;
import app.util.RecyclerViewUtils;

public class RecentSongsFragment extends Fragment {

    public RecyclerView recyclerView;
    public SongAdapter adapter;
    public ApiClient apiClient;
    public DatabaseHelper database;
    public AppPreferences session;

    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public SearchView searchView;

    public ArrayList items;
    @Nullable
    public Boolean isLoading = false;
    /**
     * Starts null, and updateEmptyView calls equals on it. Every path in onCreateView that shows
     * the empty state sets it first.
     */
    public String errorMessage;
    public final String listType = "fav";
    /**
     * An empty string means there is no recent history, and then no request is sent.
     */
    public String recentIds = "";
    /**
     * Sent as the page number with the recent ids, starting at 1.
     */
    public int currentPage = 1;

    @Nullable
    public Boolean isRefreshing = false;
    @Nullable
    public Boolean reachedEnd = false;

    public final MultiCallback searchListener = new MultiCallback(this, 15);

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        session = new AppPreferences(requireContext());
        // The helper is created only once, so an existing instance is kept when the view is
        // rebuilt.
        if (database == null) {
            database = new DatabaseHelper(requireContext());
        }

        apiClient = new ApiClient(requireContext(), new PlaySongHandler(this));

        items = new ArrayList<>();

        emptyContainer = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb_audio);
        recyclerView = rootView.findViewById(R.id.rv_audio);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerViewUtils.setup(recyclerView);
        // Nested scrolling is turned off so this list does not pass its scroll on to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Must run after the database is created above. The result is the id list sent with every
        // page request.
        recentIds = database.getRecentIds("200");
        // Login is checked before history, so a signed-out user sees the login message even when
        // recent ids exist.
        if (session.isLogged()) {
            if (!recentIds.equals("")) {
                loadRecentSongs();
            } else {
                errorMessage = getString(R.string.error_no_songs_found);
                updateEmptyView();
            }
        } else {
            errorMessage = getString(R.string.login);
            updateEmptyView();
        }

        // The scroll listener is added in every case, even when nothing was loaded.
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 9));

        setHasOptionsMenu(true);

        return rootView;
    }

    @CallSuper
    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        searchView = (SearchView) ViewInflater.setupActionView(
                ViewInflater.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search),
                9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public final void loadRecentSongs() {
        if (apiClient.isNetworkAvailable()) {
            // The recent ids go in the id argument, and the user id comes from the session rather
            // than from shared preferences.
            new MusicDataTask((SongListListener) new ResultHandler(this, 14),
                    apiClient.getApiRequest("get_recent_songs", currentPage, recentIds, "", "", "", session.getUserId(), "", "", "", "", "", "", "", null)
            ).execute();
        } else {
            // When there is no network, no request is made and the empty view is built at once.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // A non-empty list is shown whatever errorMessage holds.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Old views are cleared first, so repeated calls leave one empty view.
            emptyContainer.removeAllViews();

            @SuppressLint("InflateParams") View emptyView = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
            if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
                emptyTextView.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                emptyTextView.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                emptyTextView.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.login))) {
                emptyTextView.setText(getString(R.string.login));
            }
            TextView emptyErrorMsg = emptyView.findViewById(R.id.tv_empty_msg);
            emptyErrorMsg.setText(errorMessage);

            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new FragmentClickListener(this, 22));

            // Only the try area stays active here, because the downloads and library buttons are
            // hidden.
            emptyView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
            emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }

    /**
     * Because the subscription is sticky, the last EqualizerEvent arrives when onStart registers.
     * Removing it stops it from arriving again on the next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(EqualizerEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    @Override
    public final void onStop() {
        // Unregistering here pairs with the registration in onStart, so events reach this fragment
        // only while it is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // The database is closed first; if close throws, adapter.destroyNativeAds is skipped.
        try {
            database.close();
            if (adapter != null) {
                adapter.destroyNativeAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
