/*
 * Lists all songs in a linear list with endless-scroll paging and the same empty-state panel as
 * the album and artist screens. loadSongs sends an all_songs request carrying the page and the
 * stored user id, encrypted. An asynchronous MusicDataTask runs it and hands results to a
 * MultiCallback bound to this fragment. SongClickListener, given to the ApiClient, handles taps
 * and native ads. While started, the fragment is registered on the default EventBus so a sticky
 * equalizer event redraws the rows, and on destroy the adapter's native ads are released.
 */
package app.music.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.MusicDataTask;
import app.ads.ApiClient;
import app.adapter.SongAdapter;
import app.callback.CallbackHandler;
import app.callback.EndlessScrollListener;
import app.callback.MultiCallback;
import app.view.ViewInflater;
import listener.SongListListener;
import model.EqualizerEvent;
import app.network.ApiRequest;
import app.util.RecyclerViewUtils;

public class SearchTabFragment extends Fragment {

    public static final int ZERO = 0;
    /**
     * errorMessage starts null and is compared with equals in updateEmptyState. It must be
     * assigned before that method runs with an empty items list.
     */
    public String errorMessage;
    public RecyclerView list;
    public FrameLayout emptyContainer;
    public int page = 1;
    public Boolean isSearching = false, isRefreshing = false, isLoaded = false;
    public ArrayList items;
    public SongAdapter adapter;
    public ApiClient api;
    public ProgressBar progress;
    public final CallbackHandler searchListener = new CallbackHandler(this, 10);

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_audio, viewGroup, false);

        // requireContext throws when the fragment is detached; onCreateView runs while it is
        // attached.
        api = new ApiClient(requireContext(), new SongClickListener(this));
        items = new ArrayList<>();
        emptyContainer = inflate.findViewById(R.id.fl_empty);
        progress = inflate.findViewById(R.id.pb_audio);
        list = inflate.findViewById(R.id.rv_audio);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(list);
        list.setHasFixedSize(true);
        // Unlike the grid screens, paging is always installed because this screen has no home
        // mode.
        list.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 6));

        loadSongs();

        setHasOptionsMenu(true);
        return inflate;
    }

    public final void loadSongs() {
        if (this.api.isNetworkAvailable()) {
            MultiCallback songListener = new MultiCallback(this, 13);
            ApiClient apiClient = this.api;
            int page = this.page;
            Context activity = this.getActivity();
            MultiCallback userIdEncoder = new MultiCallback(activity);
            // The uid is read from the private setting_app preferences, defaults to an empty
            // string when absent, and is passed through encrypt before it goes into the request.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            ApiRequest request = apiClient.getApiRequest(
                    "all_songs", page, "", "", "", "",
                    userIdEncoder.encrypt(sharedPreferences.getString("uid", "")),
                    "", "", "", "", "", "", "", null
            );
            // The task takes no execute arguments; everything it needs is already in request.
            new MusicDataTask((SongListListener) songListener, request).execute(new String[0]);
        } else {
            this.errorMessage = this.getString(R.string.error_internet_not_connected);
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
            if (this.errorMessage.equals(this.getString(R.string.error_no_songs_found))) {
                tv_empty.setText(this.getString(R.string.refresh));
            } else if (this.errorMessage.equals(this.getString(R.string.error_internet_not_connected))) {
                tv_empty.setText(this.getString(R.string.retry));
            } else if (this.errorMessage.equals(this.getString(R.string.error_server))) {
                tv_empty.setText(this.getString(R.string.retry));
            }
            ((TextView) inflate.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
            inflate.findViewById(R.id.ll_empty_try).setOnClickListener(new SongEmptyClickListener(this, 0));
            inflate.findViewById(R.id.btn_empty_downloads).setOnClickListener(new SongEmptyClickListener(this, 1));
            inflate.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new SongEmptyClickListener(this, 2));
            this.emptyContainer.addView(inflate);
        } else {
            this.list.setVisibility(View.VISIBLE);
            this.emptyContainer.setVisibility(View.GONE);
            this.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        SearchView searchView = (SearchView) ViewInflater.setupActionView(ViewInflater.inflateMenu(menu, menuInflater, R.menu.menu_search, menu, R.id.menu_search), 9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.searchListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final void onDestroy() {
        try {
            // The null guard covers the case where no adapter has been assigned. Any exception
            // while releasing ads is printed, so super.onDestroy still runs.
            if (this.adapter != null) {
                this.adapter.destroyNativeAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, an event posted while the fragment was stopped is
     * delivered on the main thread after the next register in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(EqualizerEvent equalizerModel) {
        SongAdapter songAdapter = this.adapter;
        if (songAdapter != null) {
            songAdapter.notifyDataSetChanged();
        }
        // Removing the sticky event stops it from being redelivered at the next onStart, so each
        // posted change redraws the rows once.
        EventBus.getDefault().removeStickyEvent(equalizerModel);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This register is paired with the unregister in onStop, so events reach the fragment only
        // between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
