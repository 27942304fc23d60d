/*
 * Routes many callback interfaces through one object: its int mode picks the branch, and its
 * Object target is cast to the screen, service, File or Dialog that branch works on. Text methods
 * filter adapters or push search fragments, and request callbacks show a spinner, then fill paged
 * lists, insert native-ad placeholders or show error dialogs. Playback methods keep
 * AppConfig.playPos, the song queue and recent history in step with PlayerService. Much state is
 * shared through static AppConfig fields such as songs, playPos, addedFrom, queueChanged, isOnline
 * and searchQuery. The three-argument constructor builds and shows a dialog itself and keeps it as
 * target.
 */
package app.callback;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.nemosofts.envato.EnvatoProduct;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.sgpc.live.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

import app.adapter.CategoryAdapter;
import app.adapter.HomeAlbumAdapter;
import app.adapter.ProgressViewHolder;
import app.adapter.ServerPlaylistAdapter;
import app.ads.ApiClient;
import app.bridge.FragmentTransactionHelper;
import config.AppConfig;
import download.DownloadsFragment;
import app.music.home.DashboardFragment;
import local.LocalSongsFragment;
import app.library.RefreshableFragment;
import app.listener.AdapterCallback;
import app.listener.AlbumListener;
import listener.CategoryResultCallback;
import listener.CollectionCallback;
import app.listener.DeleteRequestListener;
import app.listener.MetadataProvider;
import app.list.filter.ItemFilter;
import app.media.ArtworkCallback;
import app.item.Category;
import model.EqualizerEvent;
import app.music.list.ArtistTabFragment;
import app.music.list.AudioListFragment;
import app.music.list.CategoryClickHandler;
import app.music.list.CategoryListFragment;
import app.music.list.RecentSongsFragment;
import app.music.list.SearchTabFragment;
import app.music.list.TrendingSongsFragment;
import app.player.QueryTextListener;
import app.profile.ProfileListener;
import app.search.AlbumFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SearchFragment;
import app.search.SearchHomeFragment;
import ui.listeners.DialogCloseClickListener;

import org.greenrobot.eventbus.EventBus;

import lantevik.tamilaudiopro.activity.OfflineSongByActivity;
import lantevik.tamilaudiopro.activity.PlayerService;
import lantevik.tamilaudiopro.activity.ProfileActivity;
import lantevik.tamilaudiopro.activity.SelectSongActivity;
import lantevik.tamilaudiopro.activity.SplashActivity;

import u7.f2_2;

/**
 * Several methods ignore mode: getTitle, getArtwork, j, createNotificationIntent, the two profile
 * hides, onDeleteError and onResult each cast target to one fixed type. They work without a
 * ClassCastException only on a handler built with that kind of target.
 */
public final class CallbackHandler implements o3_2, QueryTextListener, ProfileListener, AdapterCallback, MetadataProvider, DeleteRequestListener, CategoryResultCallback, AlbumListener, CollectionCallback, org.chromium.net.c_2 {

    /**
     * Selects the branch in the mode-switching methods; the modes handled here are 0 and 3 to 17,
     * and any other mode falls to each switch's default or fall-through code.
     */
    public final int mode;
    /**
     * Cast per branch to the type that branch needs; a mismatch between mode and target type shows
     * up only as a ClassCastException at that cast.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing checks that the mode fits the target's type.
     */
    public CallbackHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Filters the visible list as the text changes. Modes 0 and 6 use the adapter's getFilter(),
     * and any mode not in the switch goes to CategorySearchFragment and its own ItemFilter. Modes
     * 7, 10, 11, 15 and 16 do nothing but return a fixed boolean.
     */
    @Override
    public boolean h(String query) {
        switch (mode) {
            case 0:
                OfflineSongByActivity activity = (OfflineSongByActivity) target;
                // Skipped while there is no adapter yet or the search view's locked flag is set;
                // true is still returned.
                if (activity.adapter!=null && !activity.searchView.locked) {
                    activity.adapter.getFilter().filter(query);
                    activity.adapter.notifyDataSetChanged();
                }
                return true;
            case 6:
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                if (downloadsFragment.adapter!=null && !downloadsFragment.searchView.locked) {
                    downloadsFragment.adapter.getFilter().filter(query);
                    downloadsFragment.adapter.notifyDataSetChanged();
                }
                return true;
            case 7:
                return false;
            case 10, 15:
                return true;
            case 11, 16:
                return false;
        }
        // Any mode not handled above lands here, so a target that is not a CategorySearchFragment
        // throws ClassCastException on this cast.
        CategorySearchFragment categorySearch = (CategorySearchFragment) target;
        if (categorySearch.adapter!=null && !categorySearch.searchView.locked) {
            // The ItemFilter is built on first use and then kept on the adapter, so later queries
            // reuse the same instance.
            if (categorySearch.adapter.filter==null) {
                categorySearch.adapter.filter = new ItemFilter(categorySearch.adapter);
            }
            categorySearch.adapter.filter.filter(query);
            categorySearch.adapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * Acts on submitted text. Modes 7, 10, 11 and 15 store the query and push a search fragment
     * onto the back stack, and mode 16 reruns the search in place. Every other mode returns false
     * without acting.
     */
    @Override
    public boolean i(String query) {
        switch (mode) {
            case 7:
                // Only spaces are encoded, so "old hits" becomes "old%20hits" and other characters
                // pass through unchanged; the query travels through static AppConfig.searchQuery,
                // and the new fragment gets no arguments.
                AppConfig.searchQuery = query.replace(" ", "%20");
                SearchHomeFragment searchFragment = new SearchHomeFragment();
                DashboardFragment fragment = (DashboardFragment) target;
                FragmentManager homeFragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction ft = FragmentTransactionHelper.beginTransaction(homeFragmentManager, homeFragmentManager);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Hides the fragment found by its nav_home tag and adds the search screen in
                // R.id.fragment on the back stack under the search tag. Popping that entry
                // reverses the hide and shows home again.
                ft.hide(homeFragmentManager.findFragmentByTag(fragment.getString(R.string.nav_home)));
                ft.add(R.id.fragment, searchFragment, fragment.getString(R.string.search));
                ft.addToBackStack(fragment.getString(R.string.search));
                ft.commit();
                return true;
            case 10:
                AppConfig.searchQuery = query.replace(" ", "%20");
                SearchFragment searchResult = new SearchFragment();
                SearchTabFragment tabFragment = (SearchTabFragment) target;
                FragmentManager tabFragmentManager = tabFragment.getParentFragmentManager();
                FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(tabFragmentManager, tabFragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Unlike mode 7, the fragment hidden is taken from the manager's list at the index
                // given by the back-stack count, not looked up by tag.
                transaction.hide(tabFragment.getParentFragmentManager().getFragments().get(tabFragment.getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, searchResult, tabFragment.getString(R.string.search));
                transaction.addToBackStack(tabFragment.getString(R.string.search));
                transaction.commit();
                return false;
            case 11:
                AppConfig.searchQuery = query.replace(" ", "%20");
                ArtistSearchFragment artistFragment = new ArtistSearchFragment();
                ArtistTabFragment artistTabFragment = (ArtistTabFragment) target;
                FragmentManager artistFragmentManager = artistTabFragment.getFragmentManager();
                FragmentTransaction ft2 = FragmentTransactionHelper.beginTransaction(artistFragmentManager, artistFragmentManager);
                ft2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Uses getFragmentManager() where the other modes use getParentFragmentManager().
                // The index rule is the same: with two back-stack entries the fragment at index 2
                // is hidden, so the list must hold more fragments than the back-stack count.
                ft2.hide(artistTabFragment.getFragmentManager().getFragments().get(artistTabFragment.getFragmentManager().getBackStackEntryCount()));
                ft2.add(R.id.fragment, artistFragment, artistTabFragment.getString(R.string.search_artist));
                ft2.addToBackStack(artistTabFragment.getString(R.string.search_artist));
                ft2.commit();
                return true;
            case 15:
                AppConfig.searchQuery = query.replace(" ", "%20");
                SearchFragment searchResultFragment = new SearchFragment();
                TrendingSongsFragment songsFragment = (TrendingSongsFragment) target;
                FragmentManager fManager = songsFragment.getParentFragmentManager();
                FragmentTransaction fTransaction = FragmentTransactionHelper.beginTransaction(fManager, fManager);
                fTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Mirrors mode 10 step by step, including returning false after the commit, while
                // modes 7 and 11 return true.
                fTransaction.hide(songsFragment.getParentFragmentManager().getFragments().get(songsFragment.getParentFragmentManager().getBackStackEntryCount()));
                fTransaction.add(R.id.fragment, searchResultFragment, songsFragment.getString(R.string.search));
                fTransaction.addToBackStack(songsFragment.getString(R.string.search));
                fTransaction.commit();
                return false;
            case 16:
                SearchHomeFragment searchHome = (SearchHomeFragment) target;
                // Searches without changing screens. The query is stored only when the network
                // check passes, so an offline submit keeps the previous AppConfig.searchQuery and
                // just shows a toast.
                if (searchHome.apiHelper.isNetworkAvailable()) {
                    AppConfig.searchQuery = query.replace(" ", "%20");
                    // Old results are cleared and the adapter notified before loadResults starts,
                    // so the list empties at once.
                    searchHome.items.clear();
                    if (searchHome.adapter!=null) {
                        searchHome.adapter.notifyDataSetChanged();
                    }
                    searchHome.loadResults();
                } else {
                    Toast.makeText(searchHome.getActivity(), searchHome.getResources().getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                return true;
        }
        return false;
    }

    /**
     * Receives a finished page request: mode 12 fills CategoryListFragment, mode 17 fills
     * AlbumFragment and every other mode fills PlaylistSearchFragment. All three follow the same
     * ladder: success "1" with authorized not "-1" appends the page or marks the end on an empty
     * page. Authorized "-1" shows the unauthorized dialog, and any other success value sets the
     * server error. The progress bar is hidden in each case once the fragment is attached.
     */
    @Override
    public void onEnd(String success, String authorized, String message, ArrayList arrayList) {
        switch (mode) {
            default:
                PlaylistSearchFragment playlistSearchFragment = (PlaylistSearchFragment) target;
                // A detached fragment is skipped entirely, since getString and the view updates
                // below need an attached fragment.
                if (playlistSearchFragment.getActivity()!=null) {
                    // success and authorized must be non-null, as equals is called on them
                    // directly.
                    if (success.equals("1")) {
                        if (!authorized.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                // An empty page sets hasMore, shows the no-playlist message and
                                // removes the adapter's loader row. If the adapter is still null,
                                // hideLoader throws and the exception is caught.
                                playlistSearchFragment.hasMore = Boolean.TRUE;
                                playlistSearchFragment.errorMessage = playlistSearchFragment.getString(R.string.error_no_playlist_found);
                                try {
                                    playlistSearchFragment.adapter.hideLoader();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                playlistSearchFragment.updateEmptyState();
                            } else {
                                // page advances only when rows arrived, so an empty or failed
                                // response leaves the page number unchanged.
                                playlistSearchFragment.page = playlistSearchFragment.page + 1;

                                playlistSearchFragment.items.addAll(arrayList);
                                // When refreshing is FALSE, a new adapter is built over the same
                                // items list and attached. Otherwise the existing adapter is only
                                // notified, so it must already have been set by an earlier call.
                                if (Boolean.FALSE.equals(playlistSearchFragment.refreshing)) {
                                    playlistSearchFragment.adapter = new ServerPlaylistAdapter(playlistSearchFragment.getActivity(), playlistSearchFragment.items);
                                    playlistSearchFragment.recyclerView.setAdapter(playlistSearchFragment.adapter);
                                    playlistSearchFragment.updateEmptyState();
                                } else {
                                    playlistSearchFragment.adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Built only for its side effect: the three-argument constructor shows
                            // the verify dialog with the server message, and the object itself is
                            // discarded.
                            new CallbackHandler(playlistSearchFragment.getActivity(), playlistSearchFragment.getString(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        playlistSearchFragment.errorMessage = playlistSearchFragment.getString(R.string.error_server);
                        playlistSearchFragment.updateEmptyState();
                    }
                    playlistSearchFragment.progressBar.setVisibility(View.GONE);
                }
                break;
            case 12:
                CategoryListFragment categoryListFragment = (CategoryListFragment) target;
                if (categoryListFragment.getActivity()!=null) {
                    if (success.equals("1")) {
                        if (!authorized.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                categoryListFragment.reachedEnd = Boolean.TRUE;
                                categoryListFragment.errorMessage = categoryListFragment.getString(R.string.error_no_cat_found);
                                categoryListFragment.updateEmptyView();
                            } else {
                                // Each category is appended; when native ads are enabled, a null
                                // placeholder follows every nativeAdInterval real rows counted
                                // since the last null.
                                for (int i = 0; i < arrayList.size(); i++) {
                                    categoryListFragment.items.add((Category) arrayList.get(i));
                                    if (ApiClient.isAdEnabled(categoryListFragment.requireContext(), "category_native")) {
                                        // lastIndexOf(null) scans the whole list, so the count
                                        // carries on across pages; with no null yet it returns -1
                                        // and counting starts at the first item.
                                        int lastIndexOfNull = categoryListFragment.items.lastIndexOf(null);
                                        int positionDifference = categoryListFragment.items.size() - (lastIndexOfNull + 1);
                                        // With nativeAdInterval 4 and an empty list, the fourth
                                        // category gives size 4, last null -1 and difference 4, so
                                        // a null goes at index 4. After four more, size is 9, last
                                        // null is 4 and the difference is 4 again. An interval of
                                        // zero makes the modulo throw ArithmeticException.
                                        if (positionDifference % categoryListFragment.nativeAdInterval == 0) {
                                            categoryListFragment.items.add(null);
                                        }
                                    }
                                }
                                // currentPage advances once per non-empty page, not once per row.
                                categoryListFragment.currentPage = categoryListFragment.currentPage + 1;
                                if (Boolean.FALSE.equals(categoryListFragment.isRefreshing)) {
                                    categoryListFragment.adapter = new CategoryAdapter(categoryListFragment.getActivity(), categoryListFragment.items);
                                    categoryListFragment.recyclerView.setAdapter(categoryListFragment.adapter);
                                    categoryListFragment.updateEmptyView();

                                    // && binds before ||, so ads load when they are enabled and
                                    // adNetwork is admob. They also load when adNetwork equals the
                                    // second literal checked here and the list holds at least 10
                                    // entries, placeholders included.
                                    if (ApiClient.isAdEnabled(categoryListFragment.requireContext(), "category_native") && AppConfig.adNetwork.equals("admob") || AppConfig.adNetwork.equals("meta") && categoryListFragment.items.size()>=10) {
                                        AdLoader.Builder builder = new AdLoader.Builder(categoryListFragment.requireContext(), AppConfig.admobNativeId);
                                        Bundle extras = new Bundle();
                                        AdRequest adRequest;
                                        // For admob, the extras bundle goes to AdMobAdapter.
                                        // Otherwise AdMobAdapter gets its own empty bundle and the
                                        // extras go to the second mediation adapter.
                                        if (AppConfig.adNetwork.equals("admob")) {
                                            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                        }else {
                                            adRequest = new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                                    .build();
                                        }
                                        // CategoryClickHandler, built for this fragment, receives
                                        // each loaded native ad, and the loader is kept on the
                                        // fragment.
                                        categoryListFragment.adLoader = builder.forNativeAd(new CategoryClickHandler(categoryListFragment))
                                                .build();
                                        // Asks for up to five native ads in a single load.
                                        categoryListFragment.adLoader.loadAds(adRequest, 5);
                                    }
                                } else {
                                    categoryListFragment.adapter.notifyDataSetChanged();
                                }

                            }
                        } else {
                            new CallbackHandler(categoryListFragment.getActivity(), categoryListFragment.getString(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        try {
                            // A failed request sets reachedEnd and hides the static footer spinner
                            // in ProgressViewHolder. The inner try keeps a failure there from
                            // skipping the error message below.
                            categoryListFragment.reachedEnd = Boolean.TRUE;
                            try {
                                ProgressViewHolder.progressBarThree.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        categoryListFragment.errorMessage = categoryListFragment.getString(R.string.error_server);
                        categoryListFragment.updateEmptyView();
                    }
                    // Reached for every outcome while attached, so isLoading is cleared after
                    // errors as well as successes.
                    categoryListFragment.progressBar.setVisibility(View.GONE);
                    categoryListFragment.isLoading = Boolean.FALSE;
                }
                break;
            case 17:
                AlbumFragment albumFragment = (AlbumFragment) target;
                if (albumFragment.getActivity()!=null) {
                    if (success.equals("1")) {
                        if (!authorized.equals("-1")) {
                            if (arrayList.isEmpty()) {
                                albumFragment.noResults = Boolean.TRUE;
                                albumFragment.errorMessage = albumFragment.getString(R.string.error_no_albums_found);
                                try {
                                    albumFragment.adapter.hideProgress();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                albumFragment.updateEmptyState();
                            } else {
                                albumFragment.page = albumFragment.page + 1;
                                albumFragment.items.addAll(arrayList);

                                // When isScroll is FALSE, a new HomeAlbumAdapter is built with
                                // TRUE as its third argument over the shared items list; when it
                                // is TRUE, the existing adapter is only notified.
                                if (Boolean.FALSE.equals(albumFragment.isScroll)) {
                                    albumFragment.adapter = new HomeAlbumAdapter(albumFragment.getActivity(), albumFragment.items, Boolean.TRUE);
                                    albumFragment.recyclerView.setAdapter(albumFragment.adapter);
                                    albumFragment.updateEmptyState();
                                } else {
                                    albumFragment.adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            new CallbackHandler(albumFragment.getActivity(), albumFragment.getString(R.string.error_unauthorized_access), message);
                        }
                    } else {
                        albumFragment.errorMessage = albumFragment.getString(R.string.error_server);
                        albumFragment.updateEmptyState();
                    }
                    albumFragment.progressBar.setVisibility(View.GONE);
                    albumFragment.loading = Boolean.FALSE;
                }
                break;
        }
    }

    /**
     * Prepares a screen for a request. On the list screens the spinner replaces the empty view and
     * the list only while items is empty, so later pages load with the list still shown. Mode 4
     * shows the splash loading view, which onResult hides.
     */
    @Override
    public void onStart() {
        AlbumFragment albumFragment;
        CategoryListFragment categoryListFragment;
        switch (mode) {
            default:
                PlaylistSearchFragment playlistSearchFragment = (PlaylistSearchFragment) target;
                if (playlistSearchFragment.items.isEmpty()) {
                    playlistSearchFragment.emptyContainer.setVisibility(View.GONE);
                    playlistSearchFragment.recyclerView.setVisibility(View.GONE);
                    playlistSearchFragment.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                categoryListFragment = (CategoryListFragment) target;
                if (categoryListFragment.items.isEmpty()) {
                    categoryListFragment.emptyContainer.setVisibility(View.GONE);
                    categoryListFragment.recyclerView.setVisibility(View.GONE);
                    categoryListFragment.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                ((SplashActivity) target).loadingView.setVisibility(View.VISIBLE);
                break;
            case 17:
                albumFragment = (AlbumFragment) target;
                if (albumFragment.items.isEmpty()) {
                    albumFragment.emptyContainer.setVisibility(View.GONE);
                    albumFragment.recyclerView.setVisibility(View.GONE);
                    albumFragment.progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Only mode 8 reacts, by calling refresh() on its RefreshableFragment; other modes ignore the
     * call.
     */
    @Override
    public void onEmpty() {
        switch (mode) {
            case 8:
                ((RefreshableFragment) target).refresh();
                break;
        }
    }

    /**
     * Handles a row tap. Modes 9 and 13 point the shared queue at the tapped list, and modes 8, 9,
     * 13 and 14 end in showInterAd with the position and an empty string. Mode 3 updates the
     * selection count, and the default branch starts playback directly.
     */
    @Override
    public void onClick(int position) {
        switch (mode) {
            case 3:
                SelectSongActivity activity = (SelectSongActivity) target;
                if (activity.getSupportActionBar() != null) {
                    // Passes text such as "3 selected", built from the adapter's selectionCount
                    // and the selected string, to the action bar's s().
                    activity.getSupportActionBar().s(activity.adapter.selectionCount + " " + activity.getString(R.string.selected));
                }
                break;
            case 8:
                ((RefreshableFragment) target).apiClient.showInterAd(position, "");
                break;
            case 9:
                // Local playback clears the online flag, while modes 13 and default set it.
                AppConfig.isOnline = Boolean.FALSE;
                // The queue is rebuilt only when it came from a different list type. Tapping
                // another song in the same list keeps the queue and only moves playPos, and
                // queueChanged is raised only on a rebuild.
                if (!AppConfig.addedFrom.equals(((LocalSongsFragment) target).listType)) {
                    AppConfig.songs.clear();
                    // Rows are copied from AppConfig.localSongs, not from the fragment's adapter.
                    AppConfig.songs.addAll(AppConfig.localSongs);
                    AppConfig.addedFrom = ((LocalSongsFragment) target).listType;
                    AppConfig.queueChanged = Boolean.TRUE;
                }
                // playPos is written in every case, before the ad call that follows.
                AppConfig.playPos = position;
                ((LocalSongsFragment) target).apiClient.showInterAd(position, "");
                break;
            case 13:
                AppConfig.isOnline = Boolean.TRUE;
                if (!AppConfig.addedFrom.equals(((RecentSongsFragment) target).listType)) {
                    AppConfig.songs.clear();
                    AppConfig.songs.addAll(((RecentSongsFragment) target).items);
                    AppConfig.addedFrom = ((RecentSongsFragment) target).listType;
                    AppConfig.queueChanged = Boolean.TRUE;
                }
                AppConfig.playPos = position;
                ((RecentSongsFragment) target).apiClient.showInterAd(position, "");
                break;
            case 14:
                ((AudioListFragment) target).apiClient.showInterAd(position, "");
                break;
            // Any other mode expects a SearchFragment. Here the queue is always replaced and
            // queueChanged set, with no list-type check and no ad call, and addedFrom is left as
            // it was.
            default:
                AppConfig.isOnline = Boolean.TRUE;
                AppConfig.songs.clear();
                AppConfig.songs.addAll(((SearchFragment) target).songs);
                AppConfig.playPos = position;
                AppConfig.queueChanged = Boolean.TRUE;
                // All queue fields are written before the intent with action.ACTION_PLAY is sent
                // to PlayerService.
                Intent intent = new Intent(((SearchFragment) target).getActivity(), PlayerService.class);
                intent.setAction("action.ACTION_PLAY");
                ((SearchFragment) target).requireActivity().startService(intent);
        }
    }

    /**
     * Returns the current song's title. When the index from u() on the media source differs from
     * AppConfig.playPos, the app state is first moved to that index. The song being left goes to
     * recent history unless historyPaused is TRUE, then playPos is updated and the new song is
     * posted. startBackgroundTask runs when a notification manager exists, and an empty
     * EqualizerEvent is posted.
     */
    @Override
    public CharSequence getTitle(f2_2 mediaSource) {
        if (mediaSource != null) {
            int newPosition = ((u7.g0_2) mediaSource).u();
            if (newPosition != AppConfig.playPos) {
                PlayerService service = (PlayerService) target;
                u7.g0_2 player = PlayerService.exoPlayer;
                try {
                    if (Boolean.FALSE.equals(AppConfig.historyPaused)) {
                        // Runs before playPos changes, so history gets the song being left: with
                        // playPos 2 and u() returning 3, songs[2] is recorded and playPos then
                        // becomes 3.
                        service.dbHelper.addToRecent(
                                AppConfig.songs.get(AppConfig.playPos),
                                AppConfig.isOnline
                        );
                    }

                    // Exceptions in this block are only printed; if addToRecent throws, playPos
                    // keeps its old value and the old title is returned below.
                    AppConfig.playPos = newPosition;
                    // Sticky events stay with the EventBus, so subscribers that register later
                    // still get the newest song and the empty EqualizerEvent.
                    EventBus.getDefault().postSticky(AppConfig.songs.get(AppConfig.playPos));
                    if (service.playerNotificationManager != null)
                        service.startBackgroundTask();
                    EventBus.getDefault().postSticky(new EqualizerEvent("", "", "", ""));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // With a null media source nothing is synced, and the lookup throws
        // IndexOutOfBoundsException when playPos is outside AppConfig.songs, such as on an empty
        // queue.
        return AppConfig.songs.get(AppConfig.playPos).title;
    }

    /**
     * Reads playPos as it stands and, unlike getTitle, never syncs it.
     */
    @Override
    public CharSequence getArtist(f2_2 mediaSource) {
        return AppConfig.songs.get(AppConfig.playPos).artist;
    }

    /**
     * Stores the callback in the service's bitmapCallback field and returns the service's bitmap
     * field as it is at this moment.
     */
    @Override
    public Bitmap getArtwork(f2_2 mediaSource, ArtworkCallback callback) {
        PlayerService service = (PlayerService) target;
        service.bitmapCallback = callback;
        return service.bitmap;
    }

    /**
     * Opens a new FileInputStream on the File target on each call and returns its channel; a
     * missing or unreadable file reaches the caller as FileNotFoundException.
     */
    @Override
    public FileChannel j() throws FileNotFoundException {
        return new FileInputStream((File) target).getChannel();
    }

    @Override
    public void noOp() {
    }

    /**
     * Returns a PendingIntent that opens SplashActivity as a MAIN/LAUNCHER entry with the boolean
     * extra isnoti set to true.
     */
    @Override
    public PendingIntent createNotificationIntent() {
        PlayerService service = (PlayerService) target;
        Intent notificationIntent = new Intent(service, SplashActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.putExtra("isnoti", true);
        // Request code 0 and an equal intent on each call mean the system returns the same
        // PendingIntent. FLAG_IMMUTABLE supplies the explicit mutability flag that newer Android
        // releases demand.
        return PendingIntent.getActivity(service, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * This method and hideProfileBadge hide the same view id, pb_iv_profile, on the
     * ProfileActivity target.
     */
    @Override
    public void hideProfileAvatar() {
        ((ProfileActivity) target).findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    @Override
    public void hideProfileBadge() {
        ((ProfileActivity) target).findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    /**
     * Deals with a RecoverableSecurityException by asking the user through a system prompt. From
     * API level R it uses MediaStore.createDeleteRequest with request code codeOne; on Q it uses
     * the exception's own user action with codeTwo. The result returns to the LocalSongsFragment,
     * and other exceptions or older levels are ignored.
     */
    @Override
    public void onDeleteError(int position, Exception e, int codeOne, int codeTwo) {
        // The SDK test runs first, so the instanceof check on RecoverableSecurityException, a
        // class that first appeared in Q, runs only on levels that have it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && e instanceof RecoverableSecurityException) {
            try {
                ArrayList<Uri> uris = new ArrayList<>();
                // The item's url becomes the single Uri of the request; position must be a valid
                // index into the adapter's items.
                uris.add(Uri.parse(((LocalSongsFragment) target).adapter.items.get(position).url));
                PendingIntent intent = MediaStore.createDeleteRequest(((LocalSongsFragment) target).requireActivity().getContentResolver(), uris);
                ((LocalSongsFragment) target).startIntentSenderForResult(intent.getIntentSender(), codeOne, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException es) {
                es.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
            try {
                // Q has no createDeleteRequest, so the exception's RemoteAction supplies the
                // intent sender instead.
                RecoverableSecurityException rsException = (RecoverableSecurityException) e;
                ((LocalSongsFragment) target).startIntentSenderForResult(rsException.getUserAction().getActionIntent().getIntentSender(), codeTwo, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException es) {
                es.printStackTrace();
            }
        }
    }

    /**
     * Handles the splash check result. success "1" with authorized other than "-1" and "-2" calls
     * productChecker.verify() and then runs the library task with the activity as both arguments.
     * "-2" shows an invalid-user dialog with the server message, "-1" shows the unauthorized
     * error, and any other success value shows a server error.
     */
    @Override
    public void onResult(String success, String authorized, String message) {
        SplashActivity splashActivity = (SplashActivity) target;
        // The loading view shown by onStart in mode 4 is hidden first, whatever the result.
        splashActivity.loadingView.setVisibility(View.GONE);
        if (success.equals("1")) {
            if (!authorized.equals("-1") && !authorized.equals("-2")) {
                splashActivity.productChecker.verify();
                new EnvatoProduct(splashActivity, splashActivity).execute();
            } else {
                if (authorized.equals("-2")) {
                    Dialog dialog = new Dialog(splashActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_verify);
                    // setCancelable(false) keeps the back key and outside taps from closing the
                    // dialog, so only its two buttons dismiss it.
                    dialog.setCancelable(false);

                    TextView title = dialog.findViewById(R.id.tv_dialog_title);
                    TextView desc = dialog.findViewById(R.id.tv_dialog_message);
                    title.setText(splashActivity.getString(R.string.invalid_user));
                    desc.setText(message);

                    dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 8));
                    dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissListener(dialog, 9));

                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                } else {
                    splashActivity.showError(splashActivity.getString(R.string.error_unauthorized_access), message);
                }
            }
        } else {
            splashActivity.showError(splashActivity.getString(R.string.error_server), splashActivity.getString(R.string.error_server_not_connected));
        }
    }

    // Shows the verification dialog; the dialog itself becomes the target.
    public CallbackHandler(FragmentActivity activity, String title, String message) {
        // No switch in this class has a case for 5, so any other callback on this handler takes
        // its default or fall-through branch.
        mode = 5;
        target = new Dialog(activity);
        Dialog dialog = (Dialog) target;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_verify);
        dialog.setCancelable(false);

        TextView titleView = dialog.findViewById(R.id.tv_dialog_title);
        TextView messageView = dialog.findViewById(R.id.tv_dialog_message);
        titleView.setText(title);
        messageView.setText(message);

        // The listeners receive this handler rather than the dialog; its target field is where the
        // dialog is kept.
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogCloseClickListener(this, 0));
        dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogCloseClickListener(this, 1));

        // requireNonNull fails at once with NullPointerException if the dialog has no window, and
        // the getWindow() calls below rely on that check.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        // The full-width, content-height layout is applied to the live window after show().
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
