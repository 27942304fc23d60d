/*
 * Shows this device's audio library inside the player shell it extends: after super.onCreate
 * builds the drawer, tabs and player panel, it inflates its own layout into content_frame, keeps
 * the drawer shut and gives the toolbar a back arrow. Four text tabs call showTab, which builds a
 * fresh fragment for fl_offline_music. The first tab opens only once audio read permission is
 * granted, either at once or after the system prompt. onActivityResult passes delete confirmations
 * on to the songs tab's adapter.
 */
package lantevik.tamilaudiopro.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.nemosofts.theme.ThemeEngine;

import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.callback.PermissionHelper;
import app.library.RefreshableFragment;
import local.AlbumsFragment;
import local.ArtistsFragment;
import local.LocalSongsFragment;

/**
 * The offline music library: songs, albums, artists and offline playlists of this device, one tab
 * at a time, inside the player activity's shell. Needs read access to audio files first.
 */
public class OfflineMusicActivity extends NSoftsPlayerActivity {

    /**
     * Set only when the songs tab opens, so activity results can reach its adapter.
     */
    public LocalSongsFragment songsFragment;
    public TextView[] tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrame = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_offline_music, contentFrame);
        // The drawer stays shut here; the toolbar's home button acts as back in
        // onOptionsItemSelected.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        toolbar.setTitle(getString(R.string.music_library));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // The back icon is white in night theme and black otherwise, so it stays visible on
            // the toolbar.
            if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
                getSupportActionBar().p(R.drawable.ic_backspace_white);
            } else {
                getSupportActionBar().p(R.drawable.ic_backspace_black);
            }
        }

        tabs = new TextView[]{findViewById(R.id.tv_tab_songs), findViewById(R.id.tv_tab_albums),
                findViewById(R.id.tv_tab_artists), findViewById(R.id.tv_tab_playlists)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so each listener keeps its own index.
            final int tab = i;
            tabs[i].setOnClickListener(v -> showTab(tab));
        }

        // Android 13 and later use READ_MEDIA_AUDIO; older versions use READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            showTab(0);
        } else {
            // No tab is shown until the user answers the prompt.
            PermissionHelper.requestOfflinePermissions(this, new String[]{permission});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant under request code 1 opens the songs tab; a denial leaves the tab area
        // empty.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showTab(0);
        }
    }

    // 0 songs, 1 albums, 2 artists, 3 offline playlists.
    public void showTab(int tab) {
        Fragment fragment;
        switch (tab) {
            case 0:
                // A new fragment is built on every switch, so a tab's scroll position and state
                // start fresh.
                songsFragment = new LocalSongsFragment();
                fragment = songsFragment;
                break;
            case 1:
                fragment = new AlbumsFragment();
                break;
            case 2:
                fragment = new ArtistsFragment();
                break;
            // Any index past 2 falls here.
            default:
                fragment = new RefreshableFragment();
                break;
        }
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab is marked selected, the one passed in.
            tabs[i].setSelected(i == tab);
        }
        getSupportFragmentManager().beginTransaction().e(R.id.fl_offline_music, fragment, null).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers of the system delete confirmation started by the songs tab.
        if (songsFragment != null && songsFragment.adapter != null) {
            songsFragment.adapter.handleDeleteResult(requestCode, resultCode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so an expanded player collapses before the screen
            // closes.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded player panel; only a second back leaves the screen.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }
}
