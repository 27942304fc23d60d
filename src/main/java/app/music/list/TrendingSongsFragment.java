/*
 * Shows trending songs in a vertical list with a search action and an empty-state panel.
 * onCreateView creates an ApiClient whose item clicks and native ads go to
 * TrendingPlaybackCallback, sets up the views, then calls loadTrendingSongs. That method sends a
 * "trending_songs" request carrying the decoded stored user id to a MusicDataTask, or shows the
 * offline empty state. Between onStart and onStop the fragment listens on EventBus for sticky
 * EqualizerEvent posts that redraw the list, and onDestroy releases the adapter's native ads.
 * TrendingPlaybackCallback reads items and songAdapter directly.
 */
package app.music.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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

import app.ads.ApiClient;
import app.account.MusicDataTask;
import app.adapter.SongAdapter;
import app.callback.CallbackHandler;
import app.callback.MultiCallback;

import listener.SongListListener;

import model.EqualizerEvent;

import app.network.ApiRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.RecyclerViewUtils;

public class TrendingSongsFragment extends Fragment {

    /**
     * Shown and compared in showEmptyState, so it must be non-null whenever that method runs with
     * no items.
     */
    public String errorMessage;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * May be null; onDestroy and the equalizer handler check it, and TrendingPlaybackCallback adds
     * native ads to it inside a try.
     */
    public SongAdapter songAdapter;
    public ApiClient apiClient;
    /**
     * TrendingPlaybackCallback copies this list into AppConfig.songs on play, unless the queue is
     * already marked as the trending list.
     */
    public ArrayList items;
    /**
     * Search-text listener for the menu SearchView, built once per instance with selector 15.
     */
    public final CallbackHandler queryListener;

    public TrendingSongsFragment() {
        queryListener = new CallbackHandler(this, 15);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio, container, false);

        // Play and native-ad events from the API client come back to this fragment through
        // TrendingPlaybackCallback.
        apiClient = new ApiClient(requireContext(), new TrendingPlaybackCallback(this));
        items = new ArrayList<>();
        emptyContainer = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb_audio);
        recyclerView = view.findViewById(R.id.rv_audio);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setHasFixedSize(true);
        // Loading starts only after the API client, items and views exist, because the offline path
        // calls showEmptyState at once.
        loadTrendingSongs();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears existing entries so only this fragment's search item shows; the action view may
        // be null, hence the check below.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public final void loadTrendingSongs() {
        if (apiClient.isNetworkAvailable()) {
            // Bound to this fragment and cast to SongListListener, this callback receives the
            // result of the MusicDataTask.
            MultiCallback songsCallback = new MultiCallback(this, 18);
            // The context is dereferenced at once for preferences, so this path needs the fragment
            // attached.
            Context context = getActivity();
            // A second MultiCallback, built from the context, serves only to decode the stored
            // uid.
            MultiCallback userIdDecoder = new MultiCallback(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // the stored user id is decoded before it is sent with the request
            ApiRequest request = apiClient.getApiRequest("trending_songs", 0, "", "", "", "", userIdDecoder.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
            new MusicDataTask((SongListListener) songsCallback, request).execute();
        } else {
            // Set before showEmptyState, which compares and displays it.
            errorMessage = getString(R.string.error_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * Toggles on items.isEmpty(). The button reads Refresh for the no-songs message, Retry for
     * offline or server errors, and keeps the layout's own text otherwise.
     */
    public final void showEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Dropping the old panel keeps repeated calls from stacking copies.
            emptyContainer.removeAllViews();

            // requireActivity() throws if the fragment is detached.
            LayoutInflater linf = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View inflated = linf.inflate(R.layout.layout_empty, null);
            TextView btnEmpty = inflated.findViewById(R.id.tv_empty);
            if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
                btnEmpty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                btnEmpty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                btnEmpty.setText(getString(R.string.retry));
            }
            TextView titleEmpty = inflated.findViewById(R.id.tv_empty_msg);
            titleEmpty.setText(errorMessage);

            View llTryAgain = inflated.findViewById(R.id.ll_empty_try);
            // Action codes match TrendingEmptyClickListener: 0 reloads, 1 opens downloads, 2 opens
            // the offline library.
            llTryAgain.setOnClickListener(new TrendingEmptyClickListener(this, 0));
            inflated.findViewById(R.id.btn_empty_downloads).setOnClickListener(new TrendingEmptyClickListener(this, 1));
            inflated.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new TrendingEmptyClickListener(this, 2));
            emptyContainer.addView(inflated);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // Ad cleanup is wrapped so an exception from it still lets super.onDestroy() run.
        try {
            if (songAdapter != null) {
                songAdapter.destroyNativeAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each register here is matched by the unregister in onStop, as EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Being sticky, an EqualizerEvent posted while the fragment was stopped reaches it on the next
     * onStart; delivery runs on the main thread, where the adapter is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(EqualizerEvent event) {
        if (songAdapter != null) {
            songAdapter.notifyDataSetChanged();
        }
        // The event is removed even when no adapter exists, so a later registration does not
        // receive it again.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
