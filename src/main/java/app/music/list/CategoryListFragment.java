/*
 * Shows music categories in a three-column grid, in one of two modes. With an arguments bundle it
 * lists one home collection. Without one it shows the full category list, loaded page by page as
 * the user scrolls. onCreateView wires CategoryClickHandler into both the ApiClient and an
 * ItemTouchListener, computes an even native-ad interval, and calls loadCategories. loadCategories
 * starts a MusicDataTask whose result goes to CallbackHandler(this, 12), or shows the no-internet
 * empty state. The fields are public so that these click, scroll and callback objects can reach
 * them. CategoryClickHandler, for example, reads adLoader and adList.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sgpc.live.R;

import java.util.ArrayList;

import app.ads.ApiClient;
import app.account.MusicDataTask;
import app.adapter.CategoryAdapter;
import app.callback.CallbackHandler;
import app.callback.EndlessScrollListener;
import app.callback.GridSpanSizeLookup;
import app.callback.ResultHandler;
import config.AppConfig;
import listener.CategoryResultCallback;
import app.item.Category;
import app.listener.ItemTouchListener;
import app.view.ViewInflater;
import app.util.RecyclerViewUtils;

public class CategoryListFragment extends Fragment {

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public ApiClient apiClient;

    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    /**
     * Holds Category rows. Null rows are the places kept for native ads, as CategoryClickHandler
     * treats them.
     */
    public ArrayList<Category> items;
    @Nullable
    public Boolean isLoading = false;
    public String errorMessage = "";
    public String collectionId = "";
    /**
     * Sent as the page number of each request, starting at 1.
     */
    public int currentPage = 1;
    public int nativeAdInterval = 0;

    public AdLoader adLoader;
    /**
     * Collects native ads until the AdLoader finishes, then CategoryClickHandler copies them into
     * the adapter.
     */
    public final ArrayList<NativeAd> adList = new ArrayList<>();

    @Nullable
    public Boolean isRefreshing = false;
    @Nullable
    public Boolean reachedEnd = false;
    @Nullable
    public Boolean isHomeCollection = false;

    public final ResultHandler searchListener = new ResultHandler(this, 13);

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_list_normal, container, false);

        apiClient = new ApiClient(getActivity(), new CategoryClickHandler(this));

        // A missing arguments bundle makes getArguments() null, and the exception selects the
        // full-list mode. A bundle without "id" gives a null id but still the home-collection
        // mode.
        try {
            collectionId = getArguments().getString("id");
            isHomeCollection = true;
        } catch (Exception e) {
            collectionId = "";
            isHomeCollection = false;
            e.printStackTrace();
        }

        items = new ArrayList<>();

        progressBar = rootView.findViewById(R.id.pb);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);

        // category column count below
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 4));
        recyclerView.setLayoutManager(gridLayoutManager);

        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Taps are caught by this touch listener, which uses its own CategoryClickHandler separate
        // from the one given to ApiClient.
        recyclerView.addOnItemTouchListener(new ItemTouchListener(getActivity(), new CategoryClickHandler(this)));
        // Only the full-list mode pages on scroll. A null flag also skips the scroll listener,
        // because Boolean.FALSE.equals(null) is false.
        if (Boolean.FALSE.equals(isHomeCollection)) {
            recyclerView.addOnScrollListener(new EndlessScrollListener(this, gridLayoutManager, 8));
        }

        // keep the count even for the three-column grid
        if (AppConfig.adInterval % 2 != 0) {
            nativeAdInterval = AppConfig.adInterval + 1;
        } else {
            nativeAdInterval = AppConfig.adInterval;
        }
        loadCategories();

        setHasOptionsMenu(true);

        return rootView;
    }

    @CallSuper
    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        SearchView searchView = (SearchView) ViewInflater.setupActionView(
                ViewInflater.inflateMenu(menu, inflater, R.menu.menu_search, menu, R.id.menu_search),
                9, menu, R.id.menu_search);
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public final void loadCategories() {
        if (apiClient.isNetworkAvailable()) {
            // Requests "home_collections" in home-collection mode and "cat_list" otherwise, with
            // the current page and collection id.
            String homesType = Boolean.TRUE.equals(isHomeCollection) ? "home_collections" : "cat_list";
            new MusicDataTask((CategoryResultCallback) new CallbackHandler(this, 12),
                    apiClient.getApiRequest(homesType, currentPage, collectionId, "", "", "", "", "", "", "", "", "", "", "", null)
            ).execute();
        } else {
            errorMessage = getString(R.string.error_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // A non-empty list always wins over any pending error text.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Old views are cleared first, so repeated calls leave a single empty view.
            emptyContainer.removeAllViews();
            @SuppressLint("InflateParams") View emptyView = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
            TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
            // No categories gives "refresh", and no internet or a server error gives "retry".
            // Since errorMessage starts as "", any other text keeps the layout's label.
            if (errorMessage.equals(getString(R.string.error_no_cat_found))) {
                emptyTextView.setText(getString(R.string.refresh));
            } else if (errorMessage.equals(getString(R.string.error_internet_not_connected))) {
                emptyTextView.setText(getString(R.string.retry));
            } else if (errorMessage.equals(getString(R.string.error_server))) {
                emptyTextView.setText(getString(R.string.retry));
            }
            TextView emptyErrorMsg = emptyView.findViewById(R.id.tv_empty_msg);
            emptyErrorMsg.setText(errorMessage);

            // Indexes 0, 1 and 2 select reload, downloads and the offline library in
            // EmptyStateClickListener.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyStateClickListener(this, 0));

            emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new EmptyStateClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new EmptyStateClickListener(this, 2));
            emptyContainer.addView(emptyView);
        }
    }

}
