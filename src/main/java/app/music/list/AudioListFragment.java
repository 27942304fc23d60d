/*
 * Shows a list of songs for one home collection. onCreateView builds an ApiClient with an
 * AudioPlayClickHandler, reads the collection id from the arguments, and calls loadCollections.
 * loadCollections either starts a MusicDataTask, whose result goes to ResultHandler(this, 15), or
 * fills errorMessage and shows the empty state at once. updateEmptyView swaps the list for that
 * empty state, which has retry, downloads and library buttons. Between onStart and onStop the
 * fragment is registered on EventBus, so that equalizer events refresh the rows. onDestroy
 * releases the adapter's native ads.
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

import androidx.annotation.CallSuper;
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

import app.ads.ApiClient;
import app.account.MusicDataTask;
import app.adapter.SongAdapter;
import app.callback.MultiCallback;
import app.callback.ResultHandler;
import listener.SongListListener;
import model.EqualizerEvent;
import app.network.ApiRequest;
import app.view.ViewInflater;
import app.util.RecyclerViewUtils;

public class AudioListFragment extends Fragment {

    public RecyclerView recyclerView;
    public SongAdapter adapter;
    public ApiClient apiClient;

    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    /**
     * This is a raw list. AudioPlayClickHandler copies it into AppConfig.songs when a row from
     * this section is played.
     */
    public ArrayList items;
    /**
     * Starts null, and updateEmptyView calls equals on it, so it must be set before an empty state
     * is shown.
     */
    public String errorMessage;
    public String collectionId = "";
    /**
     * Gets the collection id appended, so id "12" gives "homesec12". AudioPlayClickHandler
     * compares this value with AppConfig.addedFrom to decide whether to replace the play queue.
     */
    public String sectionType = "homesec";

    public final MultiCallback searchListener = new MultiCallback(this, 16);

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        // Row taps and native ad loads from this ApiClient go to AudioPlayClickHandler, which
        // reads items and sectionType from this fragment.
        apiClient = new ApiClient(getActivity(), new AudioPlayClickHandler(this));

        // getArguments() is called without a null check, so the fragment must be created with an
        // arguments bundle. A missing "id" gives null here.
        collectionId = getArguments().getString("id");
        // Without an id, sectionType stays "homesec" and the request is sent with a null
        // collection id.
        if (collectionId != null) {
            sectionType = sectionType.concat(collectionId);
        }

        // The list is created empty before the first load, so the offline branch of
        // loadCollections shows the empty state rather than a blank list.
        items = new ArrayList<>();

        emptyContainer = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb_audio);
        recyclerView = rootView.findViewById(R.id.rv_audio);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Runs only after the views are found, because its offline branch calls updateEmptyView,
        // which uses them.
        loadCollections();

        setHasOptionsMenu(true);

        return rootView;
    }

    @CallSuper
    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        SearchView searchView = (SearchView) ViewInflater.setupActionView(
                ViewInflater.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search),
                9, menu, R.id.menu_search);
        // If the menu gives no SearchView, searching is simply left unwired.
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public final void loadCollections() {
        // When there is no network, no request is made. The error text is set and the empty view
        // is built right away.
        if (apiClient.isNetworkAvailable()) {
            ResultHandler listener = new ResultHandler(this, 15);
            Context activity = getActivity();
            MultiCallback userIdEncoder = new MultiCallback(activity);
            // The stored "uid" defaults to an empty string and is passed through
            // MultiCallback.encrypt before it goes into the request.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // Asks for "home_collections" with page 0 and this fragment's collectionId. The
            // ResultHandler receives the reply after execute returns.
            ApiRequest request = apiClient.getApiRequest(
                    "home_collections",
                    0,
                    collectionId,
                    "",
                    "",
                    "",
                    userIdEncoder.encrypt(sharedPreferences.getString("uid", "")),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null);
            new MusicDataTask((SongListListener) listener, request).execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // The list is shown whenever items holds anything, whatever errorMessage says.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the progress bar's space in the layout, while GONE elsewhere removes
            // it.
            progressBar.setVisibility(View.INVISIBLE);
            // Old views are cleared first, so repeated calls show one empty view and not a stack
            // of them.
            emptyContainer.removeAllViews();
            @SuppressLint("InflateParams") View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
            // Chooses the button label from the error: no songs gives "refresh", no internet or a
            // server error gives "retry". Any other message keeps the layout's own label.
            if (errorMessage.equals(getString(R.string.error_no_songs_found))) {
                emptyTextView.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                emptyTextView.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                emptyTextView.setText(getString(R.string.retry));
            }
            TextView emptyErrorMsg = emptyView.findViewById(R.id.tv_empty_msg);
            emptyErrorMsg.setText(errorMessage);

            // Indexes 0, 1 and 2 select reload, downloads and the offline library in
            // AudioEmptyStateClickListener.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new AudioEmptyStateClickListener(this, 0));

            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new AudioEmptyStateClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new AudioEmptyStateClickListener(this, 2));
            emptyContainer.addView(emptyView);
        }
    }

    /**
     * Because the subscription is sticky, the last posted EqualizerEvent is delivered as soon as
     * onStart registers. Removing it afterwards stops it from being delivered again on the next
     * registration.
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
        // Unregistering here matches the registration in onStart, so events reach this fragment
        // only while it is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // If releasing the ads throws, the error is printed and super.onDestroy still runs.
        try {
            if (adapter != null) {
                adapter.destroyNativeAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    
}
