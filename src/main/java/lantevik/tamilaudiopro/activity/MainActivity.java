/*
 * The main screen: it inflates its layout into the parent's content frame, wires the navigation
 * drawer and five bottom tabs, and starts the consent check, the app-details load (or the offline
 * source) and an in-app review request. showFragment and updateBadges keep the fragment area,
 * toolbar title, checked drawer item and highlighted tab in step. onBackPressed works out that
 * state again from the tag of a fragment before it steps back. Static AppConfig flags are shared
 * with the rest of the app: isAppOpen is set in onCreate and cleared in onDestroy, where the
 * player service is stopped and a running sleep timer is cancelled.
 */
package lantevik.tamilaudiopro.activity;

import config.AppConfig;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.nemosofts.theme.ThemeEngine;

import app.music.home.DashboardFragment;
import app.search.SearchFragment;
import download.DownloadsFragment;

import com.bumptech.glide.g_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b_2;
import com.google.android.play.core.review.e_2;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.sgpc.live.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.common.DialogClickListener;

import app.handler.MultiHandler;

import j0.k_2;

import java.util.Objects;

import helper.ConsentManager;
import helper.ConsentSuccessListener;
import helper.RatingPrompt;

import store.PlayStoreRedirect;

import app.ads.ApiClient;

import lantevik.tamilaudiopro.utils.receiver.TimeReceiver;

import app.callback.MultiCallback;
import callback.ReviewResultListener;
import callback.TabClickListener;
import app.callback.DialogDismissListener;

import listener.ConsentFailureListener;

import task.AppDetailsTask;

public class MainActivity extends NSoftsPlayerActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Index of the home tab. TabClickListener and updateBadges use the same numbering: 0 is home,
     * 1 categories, 2 artist, 3 albums, 4 recently, and 5 means no tab is highlighted.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    public FragmentManager fragmentManager;
    public ThemeEngine themeEngine;
    /**
     * Built in onCreate, and used again in onBackPressed when a ReviewInfo is available.
     */
    public b_2 reviewManager;
    /**
     * This class reads reviewInfo only in onBackPressed and never assigns it. While it stays null,
     * the back action on the home tab falls through to PlayStoreRedirect.
     */
    public ReviewInfo reviewInfo;
    /**
     * Drawer items looked up once in onCreate. updateLoginMenu switches them between the logged-in
     * and logged-out forms.
     */
    public MenuItem loginMenuItem, profileMenuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        // The layout is inflated into the frame that the parent activity provides, so
        // super.onCreate must run first for content_frame to exist.
        getLayoutInflater().inflate(R.layout.content_main, contentFrameLayout);

        // Stays true until onDestroy resets it, so other code that reads AppConfig can tell the
        // main screen is alive.
        AppConfig.isAppOpen = true;
        apiClient = new ApiClient(this);
        themeEngine = new ThemeEngine(this);
        fragmentManager = getSupportFragmentManager();

        // Drawer selections are delivered to this activity, which implements the listener
        // interface.
        navigationView.setNavigationItemSelectedListener(this);

        if (getSupportActionBar() != null) {
            // Chooses the white or black menu drawable from the theme mode. A null theme mode
            // counts as false.
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                getSupportActionBar().p(R.drawable.ic_menu_white);
            } else {
                getSupportActionBar().p(R.drawable.ic_menu_black);
            }
        }
        final Menu menu = navigationView.getMenu();
        loginMenuItem = menu.findItem(R.id.nav_login);
        profileMenuItem = menu.findItem(R.id.nav_profile);

        ConsentManager consentManager = new ConsentManager();
        consentManager.activity = this;
        consentManager.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The consent result is handed to ConsentSuccessListener, which holds the ConsentManager
        // built above, or to ConsentFailureListener.
        consentManager.consentInformation.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                new ConsentSuccessListener(consentManager), new ConsentFailureListener(4));
        // Runs here because the two menu items were only just found. onResume runs it again later.
        updateLoginMenu();

        // With a network, app details are fetched in the background and the result goes to a
        // MultiHandler. Without one, the offline source is loaded, and any exception is printed so
        // that startup carries on.
        if (apiClient.isNetworkAvailable()) {
            new AppDetailsTask(this, new MultiHandler((Object) this, 29)).execute();
        } else {
            try {
                offlineSource.load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Context appContext = getApplicationContext();
        // Falls back to the activity itself if no application context is returned.
        if (appContext == null) {
            appContext = this;
        }
        b_2 manager = new b_2(new e_2(appContext));
        reviewManager = manager;

        // Request the in-app review flow
        e_2 reviewService = manager.a;
        na.e_2 logger = e_2.c;
        logger.f("requestInAppReview (%s)", new Object[]{reviewService.b});
        na.j_2 serviceConnection = reviewService.a;
        final androidx.emoji2.text.s_2 request;
        // Both branches give a request object, so the ReviewResultListener below is always
        // attached. With no service connection, the request is created already holding an error.
        if (serviceConnection == null) {
            logger.d("Play Store app is either not installed or not the official version");
            g_2 error = new g_2(-1, 1);
            request = new androidx.emoji2.text.s_2();
            request.n(error);
        } else {
            ra.h_2 completionSource = new ra.h_2();
            serviceConnection.b(new com.google.android.play.core.assetpacks.e_2(reviewService, completionSource,
                    completionSource, 3), completionSource);
            request = completionSource.a;
        }

        request.a(new ReviewResultListener(this, 0));

        // Each tab passes its own index, matching the numbers used by updateBadges and
        // onBackPressed.
        homeTab.setOnClickListener(new TabClickListener(this, DEFAULT_TAB_INDEX));
        categoriesTab.setOnClickListener(new TabClickListener(this, 1));
        artistTab.setOnClickListener(new TabClickListener(this, 2));
        albumsTab.setOnClickListener(new TabClickListener(this, 3));
        recentlyTab.setOnClickListener(new TabClickListener(this, 4));

        // The dashboard is the first fragment and home is the checked drawer item. The dashboard
        // title also selects the separate branch in showFragment.
        showFragment(new DashboardFragment(), getResources().getString(R.string.dashboard), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);

        // Below Android 13 this stays TRUE and no dialog is shown. From Android 13 on, it becomes
        // false when the POST_NOTIFICATIONS check is not PERMISSION_GRANTED.
        Boolean isNotificationGranted = Boolean.TRUE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isNotificationGranted = k_2.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        if (Boolean.FALSE.equals(isNotificationGranted)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_permission);
                // The dialog cannot be cancelled, so it closes only through the close icon or the
                // permission button.
                dialog.setCancelable(false);

                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 0));

                dialog.findViewById(R.id.btn_permission).setOnClickListener(new DialogClickListener(1, this, dialog));

                Window window = dialog.getWindow();
                Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // The window is widened to full width after show() and made only as tall as its
                // content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When prompts are enabled and this is the first prompt, the flag is cleared so that
        // branch runs only once while AppConfig holds its values. If isPromptRepeat is TRUE and
        // the first branch doesn't match, a prompt is shown on every start.
        if (Boolean.TRUE.equals(AppConfig.isPromptEnabled) && Boolean.TRUE.equals(AppConfig.isFirstPrompt)) {
            AppConfig.isFirstPrompt = false;
            new RatingPrompt(this);
        }else if (Boolean.TRUE.equals(AppConfig.isPromptRepeat)){
            new RatingPrompt(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A song list's toolbar search (AudioByIDActivity.openSearch) returns here with its query
        // in AppConfig.searchQuery.
        if (intent.getBooleanExtra("search", false)) {
            showFragment(new SearchFragment(), getString(R.string.search), fragmentManager);
        }
    }

    @Override
    public void onResume() {
        // The login and logout menu entry is refreshed each time the activity comes back to the
        // foreground, so it matches sharedPref.isLogged().
        updateLoginMenu();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        AppConfig.isAppOpen = false;
        // Cleanup runs only when a player exists and PlayerService.exoPlayer.C() returns false.
        if (PlayerService.exoPlayer != null && !PlayerService.exoPlayer.C()) {
            Intent intent = new Intent(getApplicationContext(), PlayerService.class);
            intent.setAction("action.ACTION_STOP");
            stopService(intent);
            // The timer is cleared only inside this player cleanup branch. With no player, or when
            // C() returns true, a running sleep timer is left as it is.
            new MultiCallback(this);

            // Turn off a running sleep timer
            SharedPreferences sharedPreferences = getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("isTimerOn", false))) {
                // The PendingIntent is rebuilt with the same receiver intent and the stored
                // sleepTimeID request code, so it matches the one the alarm was set with and can
                // be cancelled.
                Intent timerIntent = new Intent(this, TimeReceiver.class);
                PendingIntent broadcast = PendingIntent.getBroadcast(this,
                        ((SharedPreferences) sharedPref.sharedPreferences).getInt("sleepTimeID", 0), timerIntent,
                        PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                broadcast.cancel();
                alarmManager.cancel(broadcast);
                // The stored timer state is reset so that the next launch sees no timer running.
                editor.putBoolean("isTimerOn", false);
                editor.putLong("sleepTime", 0L);
                editor.putInt("sleepTimeID", 0);
                editor.apply();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Steps are taken in priority order: close an open start drawer, else collapse an expanded
        // player panel, else handle the home tab, else go back one fragment.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        View drawerView = drawer.f(Gravity.START);
        if (drawerView != null && DrawerLayout.o(drawerView)) {
            drawer.d();
        } else {
            if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else if (homeTab.isActive()) {
                // On the home tab, back does not leave the activity directly: it starts the review
                // flow if a ReviewInfo is held, otherwise it opens a PlayStoreRedirect.
                if (reviewInfo != null) {
                    reviewManager.a(this, reviewInfo).a(new ReviewResultListener(this, 1));
                } else {
                    new PlayStoreRedirect(this);
                }
            } else {
                // The index is clamped at zero, so a count of 0 still reads position 0 rather than
                // -1. For example, a count of 3 reads position 2.
                String tag = fragmentManager.c.f().get(Math.max(0, fragmentManager.x() - 1)).getTag();
                if (tag != null) {
                    // These tags are the title strings that showFragment used. Tab screens map
                    // back to their tab index. All songs, playlist, my playlist, downloads and
                    // search use 5, which leaves no tab highlighted, and search checks the home
                    // drawer item.
                    if (tag.equals(getString(R.string.dashboard)) || tag.equals(getString(R.string.nav_home))) {
                        navigationView.setCheckedItem(R.id.nav_home);
                        updateBadges(DEFAULT_TAB_INDEX);
                    } else if (tag.equals(getString(R.string.categories))) {
                        navigationView.setCheckedItem(R.id.nav_categories);
                        updateBadges(1);
                    } else if (tag.equals(getString(R.string.artist))) {
                        navigationView.setCheckedItem(R.id.nav_artist);
                        updateBadges(2);
                    } else if (tag.equals(getString(R.string.albums))) {
                        navigationView.setCheckedItem(R.id.nav_albums);
                        updateBadges(3);
                    } else if (tag.equals(getString(R.string.recently))) {
                        navigationView.setCheckedItem(R.id.nav_recently);
                        updateBadges(4);
                    } else if (tag.equals(getString(R.string.all_songs))) {
                        navigationView.setCheckedItem(R.id.nav_latest);
                        updateBadges(5);
                    } else if (tag.equals(getString(R.string.playlist))) {
                        navigationView.setCheckedItem(R.id.nav_playlist);
                        updateBadges(5);
                    } else if (tag.equals(getString(R.string.myplaylist))) {
                        navigationView.setCheckedItem(R.id.nav_myplaylist);
                        updateBadges(5);
                    } else if (tag.equals(getString(R.string.downloads))) {
                        navigationView.setCheckedItem(R.id.nav_downloads);
                        updateBadges(5);
                    } else if (tag.equals(getString(R.string.search))) {
                        navigationView.setCheckedItem(R.id.nav_home);
                        updateBadges(5);
                    }
                }
                if (getSupportActionBar() != null) {
                    // The title is set from the same tag before the back step, and with a null tag
                    // the title is set to null.
                    getSupportActionBar().s(tag);
                }
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Request code 1 is the only one handled here. An empty grantResults, as when the request
        // is cancelled, is treated like a denial and shows the error toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showFragment(new DownloadsFragment(), getString(R.string.downloads), fragmentManager);
                // Downloads is not a bottom tab, so 5 clears the highlight from every tab.
                updateBadges(5);
            } else {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.error_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens fragment under the R.id.fragment container and uses strTitle both in the transaction
     * and as the toolbar title. The titles must be the same resource strings that onBackPressed
     * compares tags against, or back navigation will not restore the drawer and tab state.
     */
    public void showFragment(Fragment fragment, String strTitle, FragmentManager fm) {
        // The loop bound fm.x() is evaluated again on every pass, not fixed at the start.
        for (int i = 0; i < fm.x(); i++) {
            fm.H();
        }
        androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
        // Fragment open transition
        ft.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
        // Any title other than the dashboard takes the longer path, which also records strTitle
        // through ft.c. The dashboard uses the single ft.e call only.
        if (!strTitle.equals(getString(R.string.dashboard))) {
            ft.l(fm.c.f().get(fm.x()));
            ft.d(R.id.fragment, fragment, strTitle , 1);
            ft.c(strTitle);
        } else {
            ft.e(R.id.fragment, fragment, strTitle);
        }
        ft.g(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().s(strTitle);
        }
        // An expanded player panel is collapsed so that the new fragment can be seen.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    public void updateLoginMenu() {
        // Skipped until onCreate has found the items. The menu then shows a profile entry and a
        // logout action when logged in, and hides the profile entry and shows login otherwise.
        if (loginMenuItem != null) {
            if (sharedPref.isLogged()) {
                profileMenuItem.setVisible(true);
                loginMenuItem.setTitle(getResources().getString(R.string.logout));
                loginMenuItem.setIcon(getResources().getDrawable(R.drawable.ic_logout));
            } else {
                profileMenuItem.setVisible(false);
                loginMenuItem.setTitle(getResources().getString(R.string.login));
                loginMenuItem.setIcon(getResources().getDrawable(R.drawable.ic_login));
            }
        }
    }

    /**
     * Highlights only the tab whose index equals number and gives it an empty badge. Every other
     * tab is deactivated with a null badge. A tab already in the target state is left untouched.
     * For example, updateBadges(2) activates artist and switches off home if it was active. Any
     * value outside 0 to 4 leaves every tab inactive.
     */
    public void updateBadges(int number) {
        if (number == DEFAULT_TAB_INDEX) {
            if (!homeTab.isActive()) {
                homeTab.activate();
                homeTab.setBadgeText("");
            }
        } else {
            if (homeTab.isActive()) {
                homeTab.deactivate();
                homeTab.setBadgeText(null);
            }
        }
        if (number == 1) {
            if (!categoriesTab.isActive()) {
                categoriesTab.activate();
                categoriesTab.setBadgeText("");
            }
        } else {
            if (categoriesTab.isActive()) {
                categoriesTab.deactivate();
                categoriesTab.setBadgeText(null);
            }
        }
        if (number == 2) {
            if (!artistTab.isActive()) {
                artistTab.activate();
                artistTab.setBadgeText("");
            }
        } else {
            if (artistTab.isActive()) {
                artistTab.deactivate();
                artistTab.setBadgeText(null);
            }
        }
        if (number == 3) {
            if (!albumsTab.isActive()) {
                albumsTab.activate();
                albumsTab.setBadgeText("");
            }
        } else {
            if (albumsTab.isActive()) {
                albumsTab.deactivate();
                albumsTab.setBadgeText(null);
            }
        }
        if (number == 4) {
            if (!recentlyTab.isActive()) {
                recentlyTab.activate();
                recentlyTab.setBadgeText("");
            }
        } else {
            if (recentlyTab.isActive()) {
                recentlyTab.deactivate();
                recentlyTab.setBadgeText(null);
            }
        }
        // For 5 this block deactivates the same tabs that the else branches above already handled,
        // so the result is the same as for any other value outside 0 to 4.
        if (number == 5) {
            if (homeTab.isActive()){
                homeTab.deactivate();
                homeTab.setBadgeText(null);
            }
            if (categoriesTab.isActive()){
                categoriesTab.deactivate();
                categoriesTab.setBadgeText(null);
            }
            if (artistTab.isActive()){
                artistTab.deactivate();
                artistTab.setBadgeText(null);
            }
            if (albumsTab.isActive()){
                albumsTab.deactivate();
                albumsTab.setBadgeText(null);
            }
            if (recentlyTab.isActive()){
                recentlyTab.deactivate();
                recentlyTab.setBadgeText(null);
            }
        }
    }
}
