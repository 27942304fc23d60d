/*
 * Watches the adapter's item count between scroll events to decide when the owning screen should
 * fetch another page, then calls that screen by an integer kind. Only the subclass
 * EndlessScrollListener supplies source and kind: loadMore casts this to it, so any instance must
 * be of that subclass. The state is just a baseline count and a waiting flag, and both are updated
 * only from onScrolled.
 */
package listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EndlessScrollListener;
import app.music.list.AlbumsFragment;
import app.music.list.ArtistTabFragment;
import app.music.list.CategoryListFragment;
import app.music.list.CollectionListFragment;
import app.music.list.RecentSongsFragment;
import app.music.list.SearchTabFragment;
import app.search.AlbumFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SearchFragment;
import lantevik.tamilaudiopro.activity.AlbumsByCatActivity;
import lantevik.tamilaudiopro.activity.AudioByIDActivity;
import lantevik.tamilaudiopro.activity.CommentActivity;
import lantevik.tamilaudiopro.activity.NewsActivity;

/**
 * Loads the next page when the list is scrolled near its end. A request is sent only after the
 * previous one has added rows, so an empty last page ends the paging. The owner and its kind come
 * from EndlessScrollListener; the owner's load method advances its own page on success.
 */
public class EndlessScrollBase extends RecyclerView.OnScrollListener {

    /**
     * A load starts once the last visible row is within five of the end; with 20 items it triggers
     * when row 15 is visible, since 15 + 5 >= 20.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    public final LinearLayoutManager layoutManager;
    /**
     * Item count when the last page arrived; starts at 0.
     */
    private int previousTotal;
    /**
     * True while a request is outstanding; starts true so nothing is requested until the first
     * page has added rows.
     */
    private boolean waiting = true;

    public EndlessScrollBase(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        // The list shrank, as after a refresh. The new count becomes the baseline, and waiting
        // stays on only if the list emptied, so a non-empty shorter list can page again at once.
        if (total < previousTotal) {
            previousTotal = total;
            waiting = total == 0;
        }
        // New rows ended the pending request, and the new count becomes the baseline. An empty
        // page adds no rows, so waiting stays true and no further page is asked for.
        if (waiting && total > previousTotal) {
            waiting = false;
            previousTotal = total;
        }
        // total > 0 keeps an empty list from loading. waiting is set before loadMore so that
        // scroll events during the request do not send it again.
        if (!waiting && total > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            waiting = true;
            loadMore();
        }
    }

    private void loadMore() {
        // Precondition: this must be an EndlessScrollListener, or the cast throws
        // ClassCastException on the first load.
        EndlessScrollListener self = (EndlessScrollListener) this;
        Object owner = self.source;
        // Each kind maps to one screen: set the flag that marks this load as an appended page,
        // then call its load method.
        switch (self.kind) {
            case 0:
                ((AlbumsByCatActivity) owner).isScroll = true;
                ((AlbumsByCatActivity) owner).loadData();
                break;
            case 1:
                ((AudioByIDActivity) owner).isScroll = true;
                ((AudioByIDActivity) owner).loadSongs();
                break;
            case 2: {
                CommentActivity activity = (CommentActivity) owner;
                // Boolean.FALSE.equals also skips the call when isLoading is null; waiting then
                // stays true, and paging resumes only when the item count changes.
                if (Boolean.FALSE.equals(activity.isLoading)) {
                    activity.isRefreshing = true;
                    activity.loadRatings();
                }
                break;
            }
            case 3:
                ((NewsActivity) owner).adapterCreated = true;
                ((NewsActivity) owner).loadNews();
                break;
            case 4:
                ((SearchFragment) owner).isScroll = true;
                ((SearchFragment) owner).loadSongs();
                break;
            case 5:
                ((AlbumsFragment) owner).isRefreshing = true;
                ((AlbumsFragment) owner).loadAlbums();
                break;
            case 6:
                ((SearchTabFragment) owner).isRefreshing = true;
                ((SearchTabFragment) owner).loadSongs();
                break;
            case 7:
                ((ArtistTabFragment) owner).isRefreshing = true;
                ((ArtistTabFragment) owner).loadArtists();
                break;
            case 8:
                ((CategoryListFragment) owner).isRefreshing = true;
                ((CategoryListFragment) owner).loadCategories();
                break;
            case 9:
                ((RecentSongsFragment) owner).isRefreshing = true;
                ((RecentSongsFragment) owner).loadRecentSongs();
                break;
            case 10:
                ((CollectionListFragment) owner).pendingLoad = true;
                ((CollectionListFragment) owner).loadCollections();
                break;
            case 11:
                ((AlbumFragment) owner).isScroll = true;
                ((AlbumFragment) owner).loadAlbums();
                break;
            case 12:
                ((ArtistSearchFragment) owner).refreshing = true;
                ((ArtistSearchFragment) owner).loadArtists();
                break;
            case 13:
                ((CategorySearchFragment) owner).refreshing = true;
                ((CategorySearchFragment) owner).loadCategories();
                break;
            // Every kind above 13, and any negative kind, is treated as the playlist search
            // screen.
            default:
                ((PlaylistSearchFragment) owner).refreshing = true;
                ((PlaylistSearchFragment) owner).loadPlaylists();
                break;
        }
    }
}
