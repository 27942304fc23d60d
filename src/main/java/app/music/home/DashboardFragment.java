/*
 * Shows the home list. onCreateView inflates the shared list layout, finds its views, starts
 * loadHome and enables the options menu. loadHome sends a "home" request carrying the stored user
 * id through MusicDataTask, with ResultHandler mode 8 as the receiver; with no network it sets
 * errorMessage and goes straight to updateEmptyView. updateEmptyView picks between the list and a
 * rebuilt empty panel based only on whether sections holds anything, and the search action's query
 * listener is CallbackHandler mode 7.
 */
package app.music.home;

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

import app.account.MusicDataTask;
import app.adapter.HomeSectionAdapter;
import app.ads.ApiClient;
import app.callback.CallbackHandler;
import app.callback.ResultHandler;
import app.network.ApiRequest;
import app.prefs.AppPreferences;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflineMusicActivity;

/**
 * The home screen: the sections of the server's home reply (banners, recent, trending, artists,
 * albums, the server's own sections) in one vertical list. MusicDataTask type 4 fills sections
 * and builds the adapter; the search action opens the combined search.
 */
public class DashboardFragment extends Fragment {

    /**
     * Raw list of home sections; updateEmptyView looks only at whether it is empty, so it must be
     * filled before that call for the list to appear.
     */
    public final ArrayList sections = new ArrayList();
    public HomeSectionAdapter adapter;
    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    /**
     * updateEmptyView calls equals on this when sections is empty, so it must be set before that
     * branch runs or it throws NullPointerException.
     */
    public String errorMessage;
    public ApiClient apiClient;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_normal, container, false);
        // Created before loadHome, which checks the network and builds the request through it.
        apiClient = new ApiClient(requireActivity());
        recyclerView = view.findViewById(R.id.rv);
        emptyLayout = view.findViewById(R.id.fl_empty);
        progressBar = view.findViewById(R.id.pb);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Runs after the three views are found because the offline branch calls updateEmptyView,
        // which touches all of them.
        loadHome();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops items already in the menu, so only the search action remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // getActionView gives null when the item has no action view; the listener is then not
        // attached.
        if (searchView != null) {
            searchView.setOnQueryTextListener(new CallbackHandler(this, 7));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void loadHome() {
        if (apiClient.isNetworkAvailable()) {
            // Action "home", page 0 and the stored user id in the user_id slot, with every other
            // text slot empty and no image; with nobody logged in the user id is "".
            ApiRequest request = apiClient.getApiRequest("home", 0, "", "", "", "",
                    new AppPreferences(requireActivity()).getUserId(), "", "", "", "", "", "", "", null);
            // The task runs asynchronously, so this method returns before any sections arrive.
            new MusicDataTask(new ResultHandler(this, 8), request).execute(new String[0]);
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public void updateEmptyView() {
        // With sections present the list shows; the progress bar is left as it is here, unlike the
        // empty branch, which hides it.
        if (!sections.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        // Old panels are removed first, so retries that fail again do not stack empty views.
        emptyLayout.removeAllViews();
        // Inflated against emptyLayout for its layout params but attached only by addView below;
        // the button reads refresh for the no-data message and retry for any other error.
        View empty = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty, emptyLayout, false);
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText(getString(
                errorMessage.equals(getString(R.string.error_no_data_found)) ? R.string.refresh : R.string.retry));
        // Retry reruns loadHome; still offline, it comes straight back here with the internet
        // error.
        empty.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadHome());
        empty.findViewById(R.id.btn_empty_downloads).setOnClickListener(v -> startActivity(new Intent(getActivity(), DownloadActivity.class)));
        empty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(v -> startActivity(new Intent(getActivity(), OfflineMusicActivity.class)));
        emptyLayout.addView(empty);
    }
}
