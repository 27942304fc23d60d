/*
 * Shows category search results in a three-column grid, using the same flow as the artist and
 * playlist search fragments. onCreateView builds the ApiClient and the grid, then loadCategories
 * sends a "cat_list" request with page and AppConfig.searchQuery, or shows the no-internet empty
 * view. CategorySpanSizeLookup, CategoryItemListener and CategoryEmptyClickListener reach back
 * into adapter, layoutManager, apiHelper and loadCategories through this fragment's public
 * members, so those must be in place before the grid or the empty view is used.
 */
package app.search;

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

import com.sgpc.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.account.MusicDataTask;
import app.ads.ApiClient;
import app.adapter.CategoryAdapter;
import app.callback.CallbackHandler;
import app.callback.EndlessScrollListener;
import app.callback.MultiCallback;
import config.AppConfig;
import app.view.ViewInflater;
import listener.CategoryResultCallback;
import app.item.Category;
import app.listener.ItemTouchListener;
import app.util.RecyclerViewUtils;
import lantevik.tamilaudiopro.activity.MainActivity;

public class CategorySearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    /**
     * Kept as a field because CategorySpanSizeLookup reads owner.layoutManager.q_3 through it.
     */
    public GridLayoutManager layoutManager;
    public static final int START_INDEX = 0;
    public int page = 1;
    public ApiClient apiHelper;
    public Boolean loading = false, hasMore = false, refreshing = false;
    public String errorMessage = "";
    /**
     * updateEmptyState looks only at whether this list is empty.
     */
    public ArrayList<Category> items;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public SearchView searchView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        // The ApiClient's listener is a CategoryItemListener, and its onItemAction in turn calls
        // apiHelper.showInterAd.
        apiHelper = new ApiClient(getActivity(), new CategoryItemListener(this));
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).s(getString(R.string.search_categories));
        ((MainActivity) requireActivity()).updateBadges(5);

        items = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);
        layoutManager =new GridLayoutManager(getActivity(), 3);
        layoutManager.v = new CategorySpanSizeLookup(this, 0);
        // In mode 1, the lookup returns q_3 both for view type -2 and for the position equal to
        // adapter.items.size(); every other position gets 1.
        layoutManager.v = new CategorySpanSizeLookup(this, 1);

        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new ItemTouchListener(getActivity(), new CategoryItemListener(this)));
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, layoutManager, 13));

        // Runs after the views are found, because the offline branch calls updateEmptyState at
        // once and that needs them.
        loadCategories();

        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * CategoryEmptyClickListener's action 0 also calls this, so a retry repeats the request with
     * the current page and the shared query at that moment.
     */
    public void loadCategories() {
        if (apiHelper.isNetworkAvailable()) {
            new MusicDataTask((CategoryResultCallback) new MultiCallback(this, 21),
                    apiHelper.getApiRequest("cat_list", page,  "", "", AppConfig.searchQuery, "", "", "", "", "", "", "", "", "search", null))
                    .execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * Example: offline at first load, items is empty and errorMessage is the no-internet string,
     * so the grid and spinner hide and the empty view shows that message with the retry label.
     */
    public void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps repeated calls from stacking empty views in the container.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View viewEmpty = inflater.inflate(R.layout.layout_empty, null);

            TextView tv_empty = viewEmpty.findViewById(R.id.tv_empty);
            // Only error_no_cat_found gets the refresh label; the no-internet and server errors
            // both get retry, and any other message keeps the layout's text.
            if (errorMessage.equals(getString(R.string.error_no_cat_found))) {
                tv_empty.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                tv_empty.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                tv_empty.setText(getString(R.string.retry));
            }

            ((TextView) viewEmpty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);

            // CategoryEmptyClickListener dispatches these codes: 0 calls loadCategories, 1 opens
            // DownloadActivity, and 2 opens OfflineMusicActivity.
            viewEmpty.findViewById(R.id.ll_empty_try).setOnClickListener(new CategoryEmptyClickListener(this, 0));
            viewEmpty.findViewById(R.id.btn_empty_downloads).setOnClickListener(new CategoryEmptyClickListener(this, 1));
            viewEmpty.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new CategoryEmptyClickListener(this, 2));

            emptyContainer.addView(viewEmpty);
        }
    }

    /**
     * Created along with the fragment, before onCreateView, and reused for every SearchView the
     * menu builds.
     */
    public final CallbackHandler queryListener = new CallbackHandler(this, 18);

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem item = ViewInflater.inflateMenu(menu,inflater, R.menu.menu_search, menu,R.id.menu_search);
        // Stays null when setupActionView returns null; in that case no query listener is
        // attached.
        searchView = (SearchView) ViewInflater.setupActionView(item, 9,menu,R.id.menu_search);

        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
