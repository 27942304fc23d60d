/*
 * Lists audio for one item chosen by the launching intent's "type", "id" and "name" extras, inside
 * the player activity's layout. onCreate inflates fragment_audio into the content frame, locks the
 * drawer closed, shows a banner in the downloads slot, titles the toolbar with the name and then
 * starts a MediaLoadTask with code 2. Nothing in this class assigns adapter, so each use of it
 * checks for null first. Search text goes to queryListener, delete results go to the adapter, and
 * equalizer events redraw the rows. Back collapses an expanded player panel before the screen is
 * left.
 */
package lantevik.tamilaudiopro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.adapter.OfflineSongAdapter;
import app.callback.CallbackHandler;
import app.callback.MediaLoadTask;
import app.ads.ApiClient;
import app.messaging.MultiCallback;

import model.EqualizerEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.RecyclerViewUtils;

public class OfflineSongByActivity extends NSoftsPlayerActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * type, contentId and contentName are overwritten in onCreate by intent extras, which are null
     * when an extra is absent. searchQuery keeps its empty default within this class.
     */
    public String type = "", contentId = "", contentName = "", searchQuery = "";

    public ArrayList songs;
    public RecyclerView recyclerView;
    public ApiClient apiClient;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public OfflineSongAdapter adapter;
    public SearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrame = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.fragment_audio, contentFrame);

        // drawerLayout, so_ads, so_downloads, toolbar, slidingPanel and dbHelper are not declared
        // here and come from NSoftsPlayerActivity. The ads slot is hidden and the downloads slot
        // is shown so the banner below can use it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        so_ads.setVisibility(View.GONE);
        so_downloads.setVisibility(View.VISIBLE);

        type = getIntent().getStringExtra("type");
        contentId = getIntent().getStringExtra("id");
        contentName = getIntent().getStringExtra("name");

        // The ApiClient is built with a MultiCallback using code 18, and the banner goes into the
        // downloads slot under the key "post_details".
        apiClient = new ApiClient(this, new MultiCallback(this, 18));
        apiClient.showBannerAd(so_downloads, "post_details");

        toolbar.setTitle(contentName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // A true theme mode picks the white back icon and anything else picks the black one.
            // Boolean.TRUE.equals treats a null result as false.
            if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
                getSupportActionBar().p(R.drawable.ic_backspace_white);
            } else {
                getSupportActionBar().p(R.drawable.ic_backspace_black);
            }
        }

        songs = new ArrayList<>();

        emptyLayout = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb_audio);
        recyclerView = findViewById(R.id.rv_audio);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setHasFixedSize(true);

        // Started last in onCreate, once the songs list and the list, progress bar and empty view
        // fields have been set.
        new MediaLoadTask(this, 2).execute();
    }

    /**
     * A single listener instance is created with the activity and reused each time the options
     * menu is built.
     */
    public final CallbackHandler queryListener = new CallbackHandler(this, 0);

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // With collapse-action-view, the search field opens from the icon and closes back into it.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView can return null, and in that case no query listener is attached.
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // Routing home through onBackPressed applies the expanded-panel check; the item is
            // still passed to the superclass afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered once the adapter exists; the adapter checks the
        // request and result codes itself.
        if (adapter != null) {
            adapter.handleDeleteResult(requestCode, resultCode);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // If closing dbHelper throws, adapter.closeDb is skipped, but super.onDestroy still
            // runs.
            dbHelper.close();
            if (adapter != null) {
                adapter.closeDb();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    /**
     * Because the subscription is sticky, the last posted EqualizerEvent is delivered on
     * registration. MAIN runs the handler on the UI thread, where notifyDataSetChanged may be
     * called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(EqualizerEvent event){
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        // The sticky event has been handled, so drop it
        EventBus.getDefault().removeStickyEvent(event);
    }
}
