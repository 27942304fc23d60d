/*
 * Routes results from network calls, search boxes, list taps and ad loaders back into the screen
 * that started them. One ResultHandler object implements many listener interfaces, and the
 * constructor fixes a target object and an integer kind. Each callback switches on kind and casts
 * target to the screen type that kind stands for, so a kind paired with the wrong target fails
 * with a ClassCastException. A typical list load calls onStart to show a spinner, then onEnd to
 * append items, advance paging, build or refresh the adapter and request native ads. Several
 * branches also write shared state: the playing queue, play position and search query in
 * AppConfig, and the loaded interstitial in InterstitialHolder.
 */
package app.callback

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentTransaction
import app.adapter.ArtistAdapter
import app.adapter.HomeAlbumAdapter
import app.adapter.ServerPlaylistAdapter
import app.adapter.SongAdapter
import app.ads.ApiClient
import app.ads.InterstitialHolder
import app.bridge.FragmentTransactionHelper
import config.AppConfig;
import org.greenrobot.eventbus.EventBus
import feedback.FeedbackHelper
import app.home.DialogFlags
import app.music.home.DashboardFragment as HomeFragment
import app.listener.AdapterCallback
import app.listener.AlbumListener
import listener.ArtistListener
import listener.SongListListener
import listener.CollectionCallback
import app.interfaces.ListResultListener
import app.interfaces.LoginListener
import app.interfaces.SearchListener
import model.EqualizerEvent as HomeAlbumItem
import app.model.MediaEvent
import app.item.PlaylistItem
import local.ArtistsFragment as ArtistFragment
import local.LocalSongsFragment
import app.list.filter.ItemFilter
import app.messaging.MultiCallback
import app.music.list.AlbumClickListener as AdLoadListener
import app.music.list.AlbumsFragment as AlbumListFragment
import app.music.list.AudioByIdClickHandler
import app.music.list.AudioListFragment
import app.music.list.AudioPlayClickHandler
import app.music.list.CategoryListFragment
import app.music.list.CollectionListFragment
import app.music.list.PlaySongHandler
import app.music.list.RecentSongsFragment
import app.music.list.SearchTabFragment
import app.music.list.TrendingSongsFragment
import app.search.AlbumFragment
import app.search.ArtistSearchFragment
import app.search.CategorySearchFragment
import app.search.PlaylistSearchFragment
import app.search.SearchFragment
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.sgpc.live.R
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Optional
import lantevik.tamilaudiopro.activity.NotificationActivity
import lantevik.tamilaudiopro.activity.OfflinePlaylistBySongActivity
import lantevik.tamilaudiopro.activity.ProfileActivity
import lantevik.tamilaudiopro.activity.ProfileEditActivity
import lantevik.tamilaudiopro.activity.SignInActivity
import lantevik.tamilaudiopro.activity.SignUpActivity
import okhttp3.ResponseBody
import okhttp3.Route
import retrofit2.Converter

/**
 * The same kind number can mean different targets in different methods: onQueryTextChange treats
 * 13 as "return false", while onQueryTextSubmit treats 13 as a CategoryListFragment. Any kind
 * without its own branch falls to the else branch of each method, and that branch assumes one
 * fixed type per method, such as SearchFragment in onEnd and onStart, PlaylistSearchFragment in
 * onQueryTextChange and TrendingSongsFragment in onClick.
 */
class ResultHandler(val target: Any, val kind: Int
): ListResultListener, SearchListener,
    LoginListener, SearchView.OnQueryTextListener, AlbumListener,
    AdapterCallback, SongListListener, CollectionCallback,
    ArtistListener, InterstitialAdLoadListener, Converter<ResponseBody, Any> {

    /**
     * With no arguments the target is a new empty LinkedHashSet and kind is 23, which no branch
     * names. Callbacks whose fallback branch casts target to a screen type therefore throw for
     * such an instance, while removeRoute treats the set as its backing collection.
     */
    constructor() : this(LinkedHashSet<Any>(), 23)

        /**
         * Handles a finished list request. A success value other than "1" is shown as a server
         * error. A verifyStatus of "-1", and "-2" on some screens, rejects the user; otherwise
         * arrayList holds the next page. Each branch appends the page, advances its page counter,
         * builds an adapter or notifies the existing one, and then hides the spinner. Every branch
         * first checks that the fragment still has an activity, so a reply that arrives after the
         * fragment has detached is dropped without touching any views.
         */
        override fun onEnd(
            success: String,
            verifyStatus: String,
            message: String,
            arrayList: ArrayList<Any>,
        ) {
            // Kinds 11, 14, 15, 16 and 19 each select one screen type, and every other kind is
            // treated as a SearchFragment.
            when (kind) {
                (11) -> {
                    (target as AlbumListFragment).let {
                        // Without an attached activity, getString and requireContext below would
                        // throw, so the whole reply is ignored in that case.
                        if (it.activity != null) {
                            if (success == "1") {
                                if (verifyStatus == "-1") {
                                    // The unauthorized case hands the activity, the
                                    // unauthorized-access title and the server message to
                                    // CallbackHandler, and it leaves the list state untouched.
                                    CallbackHandler(it.activity, it.getString(R.string.error_unauthorized_access), message)
                                } else {
                                    // An empty page ends paging. reachedEnd is set and the
                                    // no-albums text becomes the message for the empty view.
                                    if (arrayList.isEmpty()) {
                                        it.reachedEnd = true
                                        it.errorMessage = it.getString(R.string.error_no_albums_found)
                                        // Any exception thrown while removing the adapter's
                                        // progress row is printed and ignored, so the empty view
                                        // is still updated.
                                        try {
                                            it.adapter.hideProgress()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        it.updateEmptyState()
                                    } else {
                                        // Albums are appended one by one. When category native ads
                                        // are on, a null placeholder follows every
                                        // nativeAdInterval real items, counted from the last null
                                        // anywhere in the list, so the count carries across pages.
                                        // Example with an interval of 4 and no nulls yet: the
                                        // fourth add gives size 4 and lastIndexOf(null) -1, so 4 -
                                        // 0 = 4 and 4 % 4 == 0, and a null goes at index 4. The
                                        // next null lands at index 9. An interval of zero makes
                                        // the modulo throw ArithmeticException.
                                        for (i in 0 until arrayList.size) {
                                            it.items.add(arrayList[i] as HomeAlbumItem?)
                                            // A null entry reserves a native ad slot after every nativeAdInterval items
                                            if (ApiClient.isAdEnabled(it.requireContext(), "category_native")) {
                                                val lastAdSlot = it.items.lastIndexOf(null)
                                                if ((it.items.size - (lastAdSlot + 1)) % it.nativeAdInterval == 0) {
                                                    it.items.add(null)
                                                }
                                            }
                                        }
                                        // The page counter advances once per non-empty reply, not
                                        // once per item.
                                        it.page++

                                        if (it.isRefreshing == false) {
                                            val adapter = HomeAlbumAdapter(it.activity, it.items as ArrayList<HomeAlbumItem>, true)
                                            it.adapter = adapter
                                            it.list.adapter = adapter
                                            it.updateEmptyState()
                                            // Native ads are requested in two cases: category
                                            // native ads are enabled and the network is admob, or
                                            // the network is meta and at least ten rows exist. The
                                            // row count includes null placeholders, and the meta
                                            // case does not consult isAdEnabled.
                                            if ((ApiClient.isAdEnabled(it.requireContext(), "category_native") && AppConfig.adNetwork == "admob") || (AppConfig.adNetwork == "meta" && it.items.size >= 10)) {
                                                val builder = AdLoader.Builder(it.requireContext(), AppConfig.admobNativeId)
                                                val extras = Bundle()
                                                // Both request variants register the same empty
                                                // extras bundle. The meta variant registers it for
                                                // the Facebook mediation adapter and gives AdMob a
                                                // separate empty bundle.
                                                val request = if (AppConfig.adNetwork == "admob") {
                                                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                                                } else {
                                                    AdRequest.Builder()
                                                        .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle()).addNetworkExtrasBundle(
                                                            FacebookMediationAdapter::class.java, extras
                                                        ).build()
                                                }
                                                // The built loader is kept on the fragment. loadAds
                                                // asks for up to five native ads, each delivered to
                                                // the listener built from this fragment.
                                                it.adLoader = builder.forNativeAd(
                                                    AdLoadListener(it)
                                                ).build()
                                                it.adLoader.loadAds(request, 5)
                                            }
                                        } else {
                                            // A refresh only redraws, because the rows were
                                            // already appended to items above.
                                            it.adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            } else {
                                // A failed call sets reachedEnd exactly as an empty page does, and
                                // it shows the server error instead of the no-albums text.
                                it.reachedEnd = true
                                try {
                                    it.adapter.hideProgress()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                it.errorMessage = it.getString(R.string.error_server)
                                it.updateEmptyState()
                            }
                            // The spinner is hidden and isFirstLoad is cleared on every outcome,
                            // including the unauthorized branch.
                            it.progress.visibility = View.GONE
                            it.isFirstLoad = false
                        }
                    }
                }
                (14) -> {
                    (target as RecentSongsFragment).let {
                        if (it.activity != null) {
                            if (success == "1") {
                                // On this screen "-2" opens the invalid-user dialog and "-1" goes
                                // to CallbackHandler. Neither case changes the list.
                                if (verifyStatus == "-1" || verifyStatus == "-2") {
                                    if (verifyStatus == "-2") {
                                        // Dialog shown for an invalid user
                                        val activity: Context = it.activity!!
                                        // The dialog has no title bar and cannot be cancelled by
                                        // back or by an outside tap. Its close icon and done
                                        // button are each wired to a DialogDismissListener for
                                        // this dialog, with distinct kind codes 8 and 9.
                                        val dialog = Dialog(activity)
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.setContentView(R.layout.dialog_verify)
                                        dialog.setCancelable(false)

                                        // Each !! assertion throws NullPointerException if the
                                        // dialog_verify layout lacks that id.
                                        val dialogTitle = dialog.findViewById<TextView>(R.id.tv_dialog_title)!!
                                        val dialogMessage = dialog.findViewById<TextView>(R.id.tv_dialog_message)!!

                                        dialogTitle.text = activity.getString(R.string.invalid_user)
                                        dialogMessage.text = message

                                        val close: View = dialog.findViewById(R.id.iv_dialog_close)!!
                                        close.setOnClickListener(DialogDismissListener(dialog, 8))

                                        val done: View = dialog.findViewById(R.id.tv_dialog_done)!!
                                        done.setOnClickListener(DialogDismissListener(dialog, 9))
                                        // The window gets a transparent background and the dialog
                                        // animation style before show. Its width is stretched to
                                        // match the parent and its height wraps the content once
                                        // the dialog is showing.
                                        val window = dialog.window!!
                                        window.setBackgroundDrawableResource(android.R.color.transparent)
                                        dialog.window!!.attributes.windowAnimations = R.style.dialogAnimation
                                        dialog.show()
                                        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    } else {
                                        CallbackHandler(
                                            it.activity, it.getString(R.string.error_unauthorized_access), message
                                        )
                                    }
                                } else {
                                    if (arrayList.isEmpty()) {
                                        it.reachedEnd = true
                                        it.errorMessage = it.getString(R.string.error_no_songs_found)
                                        it.updateEmptyView()
                                    } else {
                                        // Pages are appended in arrival order, and nothing here
                                        // removes duplicate songs.
                                        it.items.addAll(arrayList)
                                        // Keep the playing queue in step with this list
                                        if (it.isRefreshing == true && AppConfig.addedFrom == it.listType) {
                                            // The global queue is rebuilt from every loaded item
                                            // only while isRefreshing is true and the queue's
                                            // source tag equals this list's type. An empty
                                            // MediaEvent is then posted on EventBus, and a failed
                                            // post is printed and ignored.
                                            AppConfig.songs.clear()
                                            AppConfig.songs.addAll(it.items as ArrayList<app.model.Song>)
                                            try {
                                                EventBus.getDefault().post(MediaEvent("", "", null))
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        // currentPage advances once per non-empty reply.
                                        it.currentPage++

                                        if (it.isRefreshing == false) {
                                            // Only an explicit false builds a new SongAdapter. Its
                                            // item clicks go to a CallbackHandler with kind 13,
                                            // and the adapter is labelled "online".
                                            val adapter = SongAdapter(it.activity, it.items, CallbackHandler(it, 13), "online")
                                            it.adapter = adapter
                                            it.recyclerView.adapter = adapter
                                            it.updateEmptyView()
                                            // Native ads need post_native enabled and at least ten
                                            // songs, and the network decides how they load. admob
                                            // loads up to five ads into PlaySongHandler. startapp
                                            // asks for three and hands them to AdReceivedListener
                                            // with kind 3. applovin and zenvovel only switch on
                                            // the adapter's showNativeAd flag. Any other network
                                            // gets no native ads here.
                                            if (ApiClient.isAdEnabled(it.requireContext(), "post_native") && it.items.size >= 10) {
                                                when (AppConfig.adNetwork) {
                                                    "admob" -> {
                                                        AdLoader.Builder(it.requireContext(), AppConfig.admobNativeId).forNativeAd(
                                                            PlaySongHandler(it)
                                                        ).build().loadAds(AdRequest.Builder().build(), 5)
                                                    }
                                                    "startapp" -> {
                                                        val startAppNativeAd = StartAppNativeAd(it.requireContext())
                                                        startAppNativeAd.loadAd(
                                                            NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2),
                                                            AdReceivedListener(it, startAppNativeAd, 3)
                                                        )
                                                    }
                                                    "applovin", "zenvovel" -> {
                                                        it.adapter.showNativeAd = true
                                                    }
                                                }
                                            }
                                        } else {
                                            // The else branch covers any isRefreshing value other
                                            // than false and reuses the current adapter.
                                            it.adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            } else {
                                // Unlike the album list, a failed call here does not set
                                // reachedEnd. It only shows the server error.
                                it.errorMessage = it.getString(R.string.error_server)
                                it.updateEmptyView()
                            }
                            it.progressBar.visibility = View.GONE
                            // isLoading is cleared on every outcome, including the unauthorized
                            // and invalid-user branches.
                            it.isLoading = false
                        }
                    }
                }
                (15) -> {
                    (target as AudioListFragment).let {
                        // This screen keeps no paging state. Each non-empty reply appends to items
                        // and builds a fresh adapter whose clicks use CallbackHandler kind 14, and
                        // each such reply re-evaluates native ads.
                        if (it.activity != null) {
                            if (success == "1") {
                                if (verifyStatus == "-1") {
                                    CallbackHandler(it.activity, it.getString(R.string.error_unauthorized_access), message)
                                } else {
                                    // An empty reply sets only the no-songs message. No
                                    // end-of-list flag exists for this screen.
                                    if (arrayList.isEmpty()) {
                                        it.errorMessage = it.getString(R.string.error_no_songs_found)
                                        it.updateEmptyView()
                                    } else {
                                        it.items.addAll(arrayList)
                                        val adapter = SongAdapter(it.activity, it.items, CallbackHandler(it, 14), "online")
                                        it.adapter = adapter
                                        it.recyclerView.adapter = adapter
                                        it.updateEmptyView()
                                        // The ad rules match the recent-songs list, except that
                                        // admob ads go to AudioPlayClickHandler and the startapp
                                        // listener uses kind 4.
                                        if (ApiClient.isAdEnabled(it.requireContext(), "post_native") && it.items.size >= 10) {
                                            when (AppConfig.adNetwork) {
                                                "admob" -> {
                                                    AdLoader.Builder(it.requireContext(), AppConfig.admobNativeId).forNativeAd(
                                                        AudioPlayClickHandler(it)
                                                    ).build().loadAds(AdRequest.Builder().build(), 5)
                                                }
                                                "startapp" -> {
                                                    val startAppNativeAd = StartAppNativeAd(it.requireContext())
                                                    startAppNativeAd.loadAd(
                                                        NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2),
                                                        AdReceivedListener(it, startAppNativeAd, 4)
                                                    )
                                                }
                                                "applovin", "zenvovel" -> {
                                                    it.adapter.showNativeAd = true
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                it.errorMessage = it.getString(R.string.error_server)
                                it.updateEmptyView()
                            }
                            // Only the spinner is reset, because this screen has no loading flag
                            // to clear.
                            it.progressBar.visibility = View.GONE
                        }
                    }
                }
                (16) -> {
                    (target as CollectionListFragment).let {
                        if (it.activity != null) {
                            if (success == "1") {
                                if (verifyStatus == "-1") {
                                    CallbackHandler(
                                        it.activity, it.getString(R.string.error_unauthorized_access), message
                                    )
                                } else {
                                    // The empty-page handling mirrors the album list, but with the
                                    // no-playlist message and showEmptyState.
                                    if (arrayList.isEmpty()) {
                                        it.reachedEnd = true
                                        it.errorMessage = it.getString(R.string.error_no_playlist_found)
                                        try {
                                            it.adapter.hideProgress()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        it.showEmptyState()
                                    } else {
                                        // The placeholder rule matches the album list. With a
                                        // nativeAdInterval of 3, nulls land at indices 3, 7, 11
                                        // and so on, each after three playlists.
                                        for (i in 0 until arrayList.size) {
                                            it.items.add(arrayList[i] as PlaylistItem?)
                                            // A null entry reserves a native ad slot after every nativeAdInterval items
                                            if (ApiClient.isAdEnabled(it.requireContext(), "category_native")) {
                                                val lastAdSlot = it.items.lastIndexOf(null)
                                                if ((it.items.size - (lastAdSlot + 1)) % it.nativeAdInterval == 0) {
                                                    it.items.add(null)
                                                }
                                            }
                                        }
                                        it.page++

                                        if (it.pendingLoad == false) {
                                            val adapter = ServerPlaylistAdapter(it.activity, it.items)
                                            it.adapter = adapter
                                            it.recyclerView.adapter = adapter
                                            it.showEmptyState()
                                            // The ad conditions and request building match the
                                            // album list, including the meta case that skips
                                            // isAdEnabled. The loaded ads go to
                                            // AudioByIdClickHandler.
                                            if ((ApiClient.isAdEnabled(it.requireContext(), "category_native") && AppConfig.adNetwork == "admob") || (AppConfig.adNetwork == "meta" && it.items.size >= 10)) {
                                                val builder = AdLoader.Builder(it.requireContext(), AppConfig.admobNativeId)
                                                val extras = Bundle()
                                                val request = if (AppConfig.adNetwork == "admob") {
                                                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                                                } else {
                                                    AdRequest.Builder()
                                                        .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle()).addNetworkExtrasBundle(
                                                            FacebookMediationAdapter::class.java, extras
                                                        ).build()
                                                }
                                                it.adLoader = builder.forNativeAd(
                                                    AudioByIdClickHandler(it)
                                                ).build()
                                                it.adLoader.loadAds(request, 5)
                                            }
                                        } else {
                                            it.adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            } else {
                                // A failed call stops paging, hides the progress row if possible
                                // and shows the server error.
                                it.reachedEnd = true
                                try {
                                    it.adapter.hideProgress()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                it.errorMessage = it.getString(R.string.error_server)
                                it.showEmptyState()
                            }
                            it.progressBar.visibility = View.GONE
                        }
                    }
                }
                (19) -> {
                    (target as ArtistSearchFragment).let {
                        // Artist search has no native ads and no invalid-user dialog. Only "-1" is
                        // treated as unauthorized.
                        if (it.activity != null) {
                            if (success == "1") {
                                if (verifyStatus == "-1") {
                                    CallbackHandler(it.activity, it.getString(R.string.error_unauthorized_access), message)
                                } else {
                                    if (arrayList.isEmpty()) {
                                        // On an empty reply this screen sets hasMore to true, the
                                        // same value a failed call sets below, and shows the
                                        // no-artist message.
                                        it.hasMore = true
                                        it.errorMessage = it.getString(R.string.error_no_artist_found)
                                        try {
                                            it.adapter.hideProgress()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        it.updateEmptyState()
                                    } else {
                                        // Here the page counter advances before the artists are
                                        // appended. Nothing reads page in between, so the order
                                        // has no effect.
                                        it.page++
                                        it.items.addAll(arrayList)

                                        // Only an explicit false for refreshing creates and
                                        // attaches an ArtistAdapter. Otherwise the existing
                                        // adapter is notified.
                                        if (it.refreshing == false) {
                                            val adapter = ArtistAdapter(it.activity, it.items)
                                            it.adapter = adapter
                                            it.recyclerView.adapter = adapter
                                            it.updateEmptyState()
                                        } else {
                                            it.adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            } else {
                                it.hasMore = true
                                try {
                                    it.adapter.hideProgress()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                it.errorMessage = it.getString(R.string.error_server)
                                it.updateEmptyState()
                            }
                            it.progressBar.visibility = View.GONE
                            // loading is cleared on every outcome, just as the spinner is hidden.
                            it.loading = false
                        }
                    }
                }
                else -> {
                    (target as SearchFragment).let {
                        // The fallback treats target as a SearchFragment, so any kind not named
                        // above must be paired with one.
                        if (it.activity != null) {
                            if (success == "1") {
                                if (verifyStatus == "-1" || verifyStatus == "-2") {
                                    if (verifyStatus == "-2") {
                                        // Dialog shown for an invalid user
                                        val activity: Context = it.activity!!
                                        val dialog = Dialog(activity)
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.setContentView(R.layout.dialog_verify)
                                        dialog.setCancelable(false)

                                        val dialogTitle = dialog.findViewById<TextView>(R.id.tv_dialog_title)!!
                                        val dialogMessage = dialog.findViewById<TextView>(R.id.tv_dialog_message)!!

                                        dialogTitle.text = activity.getString(R.string.invalid_user)
                                        dialogMessage.text = message

                                        val close: View = dialog.findViewById<View>(R.id.iv_dialog_close)!!
                                        close.setOnClickListener(DialogDismissListener(dialog, 8))

                                        val done: View = dialog.findViewById<View>(R.id.tv_dialog_done)!!
                                        done.setOnClickListener(DialogDismissListener(dialog, 9))
                                        val window = dialog.window!!
                                        window.setBackgroundDrawableResource(android.R.color.transparent)
                                        dialog.window!!.attributes.windowAnimations = R.style.dialogAnimation
                                        dialog.show()
                                        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    } else {
                                        CallbackHandler(
                                            it.activity, it.getString(R.string.error_unauthorized_access), message
                                        )
                                    }
                                } else {
                                    // isOver marks the end of results, and the no-songs message is
                                    // shown.
                                    if (arrayList.isEmpty()) {
                                        it.isOver = true
                                        it.errorMessage = it.getString(R.string.error_no_songs_found)
                                        it.updateEmptyState()
                                    } else {
                                        // Search results may contain entries that are not songs.
                                        // The queue copy below keeps only app.model.Song instances
                                        // through filterIsInstance, whereas the recent-songs
                                        // branch casts the whole list.
                                        it.songs.addAll(arrayList)
                                        // Keep the playing queue in step with the search results
                                        if (it.isScroll == true && AppConfig.addedFrom == "searchsong") {
                                            // The queue is rebuilt only while isScroll is true and
                                            // the queue's source tag is exactly "searchsong".
                                            AppConfig.songs.clear()
                                            AppConfig.songs.addAll(it.songs.filterIsInstance<app.model.Song>())
                                            try {
                                                EventBus.getDefault().post(MediaEvent("", "", null))
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        it.page++

                                        if (it.isScroll == false) {
                                            // Only an explicit false for isScroll builds the
                                            // SongAdapter. Its clicks go to a CallbackHandler with
                                            // kind 20.
                                            val localAdapter = SongAdapter(it.activity, it.songs, CallbackHandler(it, 20), "online")
                                            it.adapter = localAdapter
                                            it.recyclerView.adapter = localAdapter
                                            it.updateEmptyState()
                                            // This screen checks the global nativeAdEnabled and
                                            // isAdsEnabled flags instead of ApiClient.isAdEnabled,
                                            // and still needs at least ten songs. ironsource and
                                            // applovin set the adapter flag. admob sends up to
                                            // five ads to MultiCallback kind 25. startapp asks for
                                            // three with listener kind 6.
                                            if ((AppConfig.nativeAdEnabled && AppConfig.isAdsEnabled) && it.songs.size >= 10) {
                                                when (AppConfig.adNetwork) {
                                                    "ironsource", "applovin" -> {
                                                        it.adapter.showNativeAd = true
                                                    }
                                                    "admob" -> {
                                                        AdLoader.Builder(it.requireActivity(), AppConfig.admobNativeId).forNativeAd(
                                                            MultiCallback(it, 25)
                                                        ).build().loadAds(AdRequest.Builder().build(), 5)
                                                    }
                                                    "startapp" -> {
                                                        val startAppNativeAd = StartAppNativeAd(it.requireActivity())
                                                        startAppNativeAd.loadAd(
                                                            NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2),
                                                            AdReceivedListener(it, startAppNativeAd, 6)
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            it.adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            } else {
                                it.errorMessage = it.getString(R.string.error_server)
                                it.updateEmptyState()
                            }
                            // The spinner and isLoading are reset on every outcome.
                            it.progressBar.visibility = View.GONE
                            it.isLoading = false
                        }
                    }
                }
            }
        }

        /**
         * Handles the sign-up reply. The progress dialog is dismissed before anything else, so it
         * never stays over a toast, a field error or the next screen. A success value other than
         * "1" shows the server-not-connected toast.
         */
        override fun onEnd(
            success: String,
            verifyStatus: String,
            message: String,
            id: String,
            name: String,
            email: String,
        ) {
            (target as SignUpActivity).let {
                it.progressDialog.dismiss()
                if (success == "1") {
                    if (verifyStatus == "-1") {
                        CallbackHandler(it, it.getString(R.string.error_unauthorized_access), message)
                    } else {
                        // A verifyStatus of "1" means the account was created. The message is
                        // toasted and SignInActivity is started with FLAG_ACTIVITY_CLEAR_TOP,
                        // which closes any activities above an existing sign-in instance in the
                        // task. This screen then finishes, so back does not return to the form.
                        if (verifyStatus == "1") {
                            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                            val signUpIntent = Intent(it, SignInActivity::class.java)
                            signUpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            signUpIntent.putExtra("from", "")
                            it.startActivity(signUpIntent)
                            it.finish()
                        } else {
                            // Messages containing "already" or "Invalid email format" are matched
                            // by case-sensitive substring, shown as an error on the email field,
                            // and that field takes focus. return@let leaves the block before the
                            // toast, and any other message is toasted instead.
                            if (message.contains("already") || message.contains("Invalid email format")) {
                                it.emailInput.error = message
                                it.emailInput.requestFocus()
                                return@let
                            }
                            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(it, it.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Handles replies that carry only a status and a message. Kind 4 is the profile edit
         * screen, and every other kind is a FeedbackHelper.
         */
        override fun onResult(success: String, verifyStatus: String, message: String) {
            when (kind) {
                (4) -> {
                    (target as ProfileEditActivity).let {
                        it.progressDialog.dismiss()
                        if (success == "1") {
                            // A successful save raises the global profileChanged flag, clears the
                            // screen's imagePath and toasts the server message. verifyStatus is
                            // not examined on this path.
                            AppConfig.profileChanged = true
                            it.imagePath = ""
                            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(it, it.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {
                    // For feedback, a success with any verifyStatus other than "1" shows nothing,
                    // a failure shows the server-not-connected toast, and the dialog is dismissed
                    // on every outcome.
                    if (success == "1") {
                        if (verifyStatus == "1") {
                            val context = (target as FeedbackHelper).activity
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val context: Context = (target as FeedbackHelper).activity
                        Toast.makeText(context, context.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show()
                    }
                    (target as FeedbackHelper).dismissDialog()
                }
            }
        }

        /**
         * Only kind 1 reacts, by asking the offline playlist screen to refresh its list. Other
         * kinds ignore the event.
         */
        override fun onEmpty() {
            when (kind) {
                (1) -> {
                    (target as OfflinePlaylistBySongActivity).refreshList()
                }
                else -> {}
            }
        }

        /**
         * Plays the tapped song. Kinds 1 and 12 first make sure the shared queue holds this
         * screen's songs, record the position and then hand it to the screen's interstitial
         * helper. The fallback kind only calls that helper.
         */
        override fun onClick(position: Int) {
            when (kind) {
                (1) -> {
                    // Offline playback marks the queue as not online, while kind 12 below sets
                    // isOnline to true.
                    AppConfig.isOnline = false
                    (target as OfflinePlaylistBySongActivity).let {
                        // Replace the playing queue when it came from another list
                        if (AppConfig.addedFrom != it.addedFrom) {
                            // The swap happens only when the source tags differ, so another tap in
                            // the same list keeps the queue and just moves playPos. Example: the
                            // queue came from "songs_all", and position 2 is tapped in this
                            // playlist with a different tag. The queue becomes these songs,
                            // addedFrom becomes their tag, queueChanged is raised and playPos is
                            // 2.
                            AppConfig.songs.clear()
                            AppConfig.songs.addAll(it.songs)
                            AppConfig.addedFrom = it.addedFrom
                            AppConfig.queueChanged = true
                        }
                        AppConfig.playPos = position
                        it.songPlayer.showInterAd(position, "")
                    }
                }
                (12) -> {
                    AppConfig.isOnline = true
                    (target as SearchTabFragment).let {
                        // Search tab songs always use the fixed tag "songs_all", so a queue from
                        // any other list is replaced by a cast copy of this tab's items.
                        if (AppConfig.addedFrom != "songs_all") {
                            AppConfig.songs.clear()
                            AppConfig.songs.addAll(it.items as ArrayList<app.model.Song>)
                            AppConfig.addedFrom = "songs_all"
                            AppConfig.queueChanged = true
                        }
                        AppConfig.playPos = position
                        // The position is stored in playPos before showInterAd receives it.
                        it.api.showInterAd(position, "")
                    }
                }
                else -> {
                    (target as TrendingSongsFragment).apiClient.showInterAd(position, "")
                }
            }
        }

        /**
         * This method is left empty. Its parameters named kind and target shadow the class
         * properties inside the body.
         */
        override fun onDeleteError(kind: Int, target: Exception, start: Int, count: Int) {
        }

        // Removes the route from the backing set
        @Synchronized
        fun removeRoute(route: Route) {
            (target as MutableSet<Any?>).remove(route)
        }

        /**
         * Filters the visible list as the query text changes. For kinds 7 and 9 and the
         * PlaylistSearchFragment fallback, the adapter's ItemFilter is created on first use and
         * reused after that; kind 10 uses the adapter's own getFilter. No filtering happens when
         * there is no adapter yet or the search view's P is true, yet these kinds still return
         * true. Kinds 13 and 18 return false, which leaves the change to the SearchView's default
         * handling.
         */
        override fun onQueryTextChange(text: String): Boolean =
            when (kind) {
                (7) -> {
                    (target as DialogFlags).let {
                        val adapter = it.adapter
                        if (adapter != null) {
                            if (!it.searchView.P) {
                                // The filter is stored on the adapter, so later keystrokes reuse
                                // the same instance.
                                if (adapter.itemFilter == null) {
                                    adapter.itemFilter = ItemFilter(adapter)
                                }
                                adapter.itemFilter.filter(text)
                                // The adapter is notified right after filter is called, on every
                                // keystroke that reaches this point.
                                it.adapter.notifyDataSetChanged()
                            }
                        }
                        true
                    }
                }
                (9) -> {
                    (target as ArtistFragment).let {
                        val adapter = it.adapter
                        if (adapter != null) {
                            if (!it.searchView.P) {
                                if (adapter.itemFilter == null) {
                                    adapter.itemFilter = ItemFilter(adapter)
                                }
                                adapter.itemFilter.filter(text)
                                it.adapter.notifyDataSetChanged()
                            }
                        }
                        true
                    }
                }
                (10) -> {
                    (target as LocalSongsFragment).let {
                        val adapter = it.adapter
                        if (adapter != null) {
                            if (!it.searchView.P) {
                                adapter.getFilter().filter(text)
                                it.adapter.notifyDataSetChanged()
                            }
                        }
                        true
                    }
                }
                (13), (18) -> {
                    // These kinds handle only submit, in onQueryTextSubmit.
                    false
                }
                else -> {
                    (target as PlaylistSearchFragment).let {
                        val adapter = it.adapter
                        if (adapter != null) {
                            if (!it.searchView.P) {
                                if (adapter.itemFilter == null) {
                                    adapter.itemFilter = ItemFilter(adapter)
                                }
                                adapter.itemFilter.filter(text)
                                it.adapter.notifyDataSetChanged()
                            }
                        }
                        true
                    }
                }
            }

        // Wraps the delegate's result in an Optional
        override fun convert(body: ResponseBody?): Any {
            // target must itself be a Converter. A null conversion yields an empty Optional rather
            // than null, so this method never returns null.
            return Optional.ofNullable((target as Converter<ResponseBody, *>).convert(body))
        }

        /**
         * Kind 13 opens a category search screen and kind 18 reloads album search results in
         * place, and both report the submit as handled. Any other kind returns false, so the
         * SearchView's default submit action runs.
         */
        override fun onQueryTextSubmit(query: String): Boolean =
            when (kind) {
                (13) -> {
                    (target as CategoryListFragment).let {
                        // Spaces are stored URL-encoded, so "old songs" becomes "old%20songs".
                        // Other characters are left exactly as typed.
                        AppConfig.searchQuery = query.replace(" ", "%20")
                        val fragment = CategorySearchFragment()
                        val fragmentManager = it.fragmentManager
                        val transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager)
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        // The fragment at index backStackEntryCount is hidden rather than removed,
                        // so it stays attached beneath the new one. With no back-stack entries
                        // that is fragments[0], and a fragment list shorter than the count plus
                        // one throws IndexOutOfBoundsException.
                        transaction.hide(it.fragmentManager!!.fragments[it.fragmentManager!!.backStackEntryCount])
                        transaction.add(R.id.fragment, fragment, it.getString(R.string.search_albums))
                        // The search fragment is added into R.id.fragment and recorded on the back
                        // stack under the search_albums name. Back therefore pops this
                        // transaction, which removes the search screen and shows the hidden
                        // fragment again.
                        transaction.addToBackStack(it.getString(R.string.search_albums))
                        transaction.commit()
                    }
                    true
                }
                (18) -> {
                    (target as AlbumFragment).let {
                        // A new search resets page to 1 and isScroll to false, stores the encoded
                        // query, clears the old results and redraws, and only then calls
                        // loadAlbums. Without a network nothing is cleared and a toast is shown,
                        // but the submit still counts as handled.
                        if (it.helper.isNetworkAvailable()) {
                            it.page = 1
                            it.isScroll = false
                            AppConfig.searchQuery = query.replace(" ", "%20")
                            it.items.clear()
                            it.adapter?.notifyDataSetChanged()
                            it.loadAlbums()
                        } else
                            Toast.makeText(it.activity, it.resources.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show()
                    }
                    true
                }
                else -> false
            }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            // A loaded interstitial is stored in the shared InterstitialHolder and replaces any
            // earlier ad kept there.
            InterstitialHolder.interstitialAd = interstitialAd
        }

        /**
         * A failed load leaves whatever ad InterstitialHolder already held.
         */
        override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        }

        /**
         * Shows the loading state before a request. Kinds 3 to 6 show the screen's progress
         * dialog. The list kinds hide the empty view and the list and show the spinner only while
         * the list holds no items, so page loads keep the current rows on screen. Kind 8 always
         * switches to the spinner. onEnd hides the spinner again for the list kinds 11, 14, 15, 16
         * and 19 and for the SearchFragment fallback.
         */
        override fun onStart() {
            when (kind) {
                (3) -> { (target as ProfileActivity).progressDialog.show() }
                (4) -> { (target as ProfileEditActivity).progressDialog.show() }
                (5) -> { (target as SignUpActivity).progressDialog.show() }
                (6) -> { (target as FeedbackHelper).progressDialog.show() }
                (11) -> {
                    (target as AlbumListFragment).apply {
                        if (items.isEmpty()) {
                            emptyContainer.visibility = View.GONE
                            list.visibility = View.GONE
                            progress.visibility = View.VISIBLE
                        }
                    }
                }
                (14) -> {
                    (target as RecentSongsFragment).apply {
                        if (items.isEmpty()) {
                            emptyContainer.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                }
                (15) -> {
                    (target as AudioListFragment).apply {
                        if (items.isEmpty()) {
                            emptyContainer.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                }
                (16) -> {
                    (target as CollectionListFragment).apply {
                        if (items.isEmpty()) {
                            emptyContainer.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                }
                (19) -> {
                    (target as ArtistSearchFragment).apply {
                        if (items.isEmpty()) {
                            emptyContainer.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                }
                (8) -> {
                    (target as HomeFragment).apply {
                        // The home screen has no item check, so every load hides its list and its
                        // empty layout.
                        recyclerView.visibility = View.GONE
                        emptyLayout.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                }
                (0) -> {
                    (target as NotificationActivity).apply {
                        // The notification list shows the spinner only on its first, still-empty
                        // load.
                        if (items.isEmpty()) {
                            progressBar.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                            emptyLayout.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    (target as SearchFragment).apply {
                        // The fallback checks songs rather than items, because search results are
                        // kept in songs.
                        if (songs.isEmpty()) {
                            emptyLayout.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    }
