/*
 * Filters the rows of one list adapter against a search string and hands the result back to that
 * adapter. Each constructor stores the adapter in source along with a mode number that picks its
 * branch: 0 for a cursor-backed client, 1 to 6 for albums, songs, artists, categories, playlists
 * and offline songs, and any other number for server playlists. Filter calls performFiltering on a
 * worker thread to build FilterResults. It then calls publishResults on the main thread, which
 * stores the list in the adapter's items and calls notifyDataSetChanged, or in mode 0 passes on a
 * new cursor. The list modes match by case-insensitive substring of a name or title.
 */
package app.list.filter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.v3_2;
import androidx.recyclerview.widget.s0_2;

import app.adapter.ArtistAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.HomeAlbumAdapter;
import app.adapter.OfflineSongAdapter;
import app.adapter.PlaylistAdapter;
import app.adapter.ServerPlaylistAdapter;
import app.adapter.SongAdapter;

import app.model.MediaEvent;
import app.model.Song;

import java.util.ArrayList;

public final class ItemFilter extends Filter {
    /**
     * Selects the branch in all three overridden methods. It must agree with the runtime type of
     * source, because each branch casts source to one adapter class and a mismatch throws
     * ClassCastException.
     */
    public int mode;
    /**
     * The adapter being filtered, held as Object so that one class can serve every adapter type;
     * each branch casts it back before use.
     */
    public final Object source;

    /**
     * Takes the mode from the caller instead of fixing it, so the number passed must name the
     * branch that fits the adapter's actual class; a number outside 0 to 6 falls to the server
     * playlist branches.
     */
    public ItemFilter(s0_2 adapter, int mode) {
        super();
        this.mode = mode;
        this.source = adapter;
    }

    public ItemFilter(CursorClient adapter) {
        super();
        // Mode 0 routes all three callbacks to the cursor branches, which work on a Cursor rather
        // than an ArrayList.
        mode = 0;
        this.source = adapter;
    }

    public ItemFilter(HomeAlbumAdapter adapter) {
        super();
        mode = 1;
        this.source = adapter;
    }

    public ItemFilter(SongAdapter adapter) {
        super();
        mode = 2;
        this.source = adapter;
    }

    public ItemFilter(ArtistAdapter adapter) {
        super();
        mode = 3;
        this.source = adapter;
    }

    public ItemFilter(CategoryAdapter adapter) {
        super();
        mode = 4;
        this.source = adapter;
    }

    public ItemFilter(PlaylistAdapter adapter) {
        super();
        mode = 5;
        this.source = adapter;
    }

    public ItemFilter(OfflineSongAdapter adapter) {
        super();
        mode = 6;
        this.source = adapter;
    }

    public ItemFilter(ServerPlaylistAdapter adapter) {
        super();
        // Mode 7 has no case label of its own and reaches the server playlist code through the
        // default branches.
        mode = 7;
        this.source = adapter;
    }

    /**
     * Keeps each playlist whose lowercased title contains the lowercased query; for example the
     * query "Chill" becomes "chill" and matches the title "Sunday Chill Mix". Items are read from
     * originalItems and cast to MediaEvent, so that list must hold MediaEvent objects.
     */
    private FilterResults filterPlaylists(CharSequence charSequence) {
        String lowerCase = charSequence.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        // An empty query skips the scan and returns the adapter's own originalItems list rather
        // than a copy, so after publishing, items and originalItems are the same list object.
        if (lowerCase.toString().length() > 0) {
            ArrayList arrayList = new ArrayList();
            int size = ((PlaylistAdapter) this.source).originalItems.size();
            for (int i = 0; i < size; i++) {
                if (((MediaEvent) (((PlaylistAdapter) this.source).originalItems).get(i)).title.toLowerCase().contains(lowerCase)) {
                    arrayList.add(((PlaylistAdapter) this.source).originalItems.get(i));
                }
            }
            // count and values are set together, but publishResults reads only values.
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            synchronized (this) {
                filterResults.values = ((PlaylistAdapter) this.source).originalItems;
                filterResults.count = ((PlaylistAdapter) this.source).originalItems.size();
            }
        }
        return filterResults;
    }

    /**
     * Uses the same scheme as the playlist filter, scanning allItems cast to Song and matching on
     * title. The scan runs by index from 0, so matches keep their order from allItems.
     */
    private FilterResults filterSongs(CharSequence charSequence) {
        String lowerCase = charSequence.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        if (lowerCase.toString().length() > 0) {
            ArrayList arrayList = new ArrayList();
            int size = ((SongAdapter) this.source).allItems.size();
            for (int i = 0; i < size; i++) {
                if (((Song) (((SongAdapter) this.source).allItems).get(i)).title.toLowerCase().contains(lowerCase)) {
                    arrayList.add(((SongAdapter) this.source).allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            synchronized (this) {
                filterResults.values = ((SongAdapter) this.source).allItems;
                filterResults.count = ((SongAdapter) this.source).allItems.size();
            }
        }
        return filterResults;
    }

    /**
     * Matches artists on name, with the same empty-query rule that returns the full allItems list
     * itself.
     */
    private FilterResults filterArtists(CharSequence charSequence) {
        String lowerCase = charSequence.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        if (lowerCase.toString().length() > 0) {
            ArrayList arrayList = new ArrayList();
            int size = ((ArtistAdapter) this.source).allItems.size();
            for (int i = 0; i < size; i++) {
                if (((ArtistAdapter) this.source).allItems.get(i).name.toLowerCase().contains(lowerCase)) {
                    arrayList.add(((ArtistAdapter) this.source).allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            synchronized (this) {
                filterResults.values = ((ArtistAdapter) this.source).allItems;
                filterResults.count = ((ArtistAdapter) this.source).allItems.size();
            }
        }
        return filterResults;
    }

    /**
     * Matches albums on name in allItems; an empty query returns that list unchanged and
     * unscanned.
     */
    private FilterResults filterAlbums(CharSequence charSequence) {
        String lowerCase = charSequence.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        if (lowerCase.toString().length() > 0) {
            ArrayList arrayList = new ArrayList();
            int size = ((HomeAlbumAdapter) this.source).allItems.size();
            for (int i = 0; i < size; i++) {
                if (((HomeAlbumAdapter) this.source).allItems.get(i).name.toLowerCase().contains(lowerCase)) {
                    arrayList.add(((HomeAlbumAdapter) this.source).allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            synchronized (this) {
                filterResults.values = ((HomeAlbumAdapter) this.source).allItems;
                filterResults.count = ((HomeAlbumAdapter) this.source).allItems.size();
            }
        }
        return filterResults;
    }

    /**
     * Matches offline songs on title in allItems, using the lowercase substring test.
     */
    private FilterResults filterOfflineSongs(CharSequence charSequence) {
        String lowerCase = charSequence.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        if (lowerCase.toString().length() > 0) {
            ArrayList arrayList = new ArrayList();
            int size = ((OfflineSongAdapter) this.source).allItems.size();
            for (int i = 0; i < size; i++) {
                if (((OfflineSongAdapter) this.source).allItems.get(i).title.toLowerCase().contains(lowerCase)) {
                    arrayList.add(((OfflineSongAdapter) this.source).allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            synchronized (this) {
                filterResults.values = ((OfflineSongAdapter) this.source).allItems;
                filterResults.count = ((OfflineSongAdapter) this.source).allItems.size();
            }
        }
        return filterResults;
    }

    /**
     * Matches categories on name in allItems, using the lowercase substring test.
     */
    private FilterResults filterCategories(CharSequence charSequence) {
        String lowerCase = charSequence.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        if (lowerCase.toString().length() > 0) {
            ArrayList arrayList = new ArrayList();
            int size = ((CategoryAdapter) this.source).allItems.size();
            for (int i = 0; i < size; i++) {
                if (((CategoryAdapter) this.source).allItems.get(i).name.toLowerCase().contains(lowerCase)) {
                    arrayList.add(((CategoryAdapter) this.source).allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            synchronized (this) {
                filterResults.values = ((CategoryAdapter) this.source).allItems;
                filterResults.count = ((CategoryAdapter) this.source).allItems.size();
            }
        }
        return filterResults;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        switch (this.mode) {
            case 0:
                CursorClient client = (CursorClient) this.source;
                return ((v3_2) client).c((Cursor) obj);
            default:
                return super.convertResultToString(obj);
        }
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        // Runs on Filter's worker thread, so the branches only read the adapters' source lists and
        // build new FilterResults; the adapters are changed later, in publishResults.
        switch (this.mode) {
            case 1:
                return filterAlbums(charSequence);
            case 2:
                return filterSongs(charSequence);
            case 3:
                return filterArtists(charSequence);
            case 4:
                return filterCategories(charSequence);
            case 5:
                return filterPlaylists(charSequence);
            case 6:
                return filterOfflineSongs(charSequence);
            default:
                // Server playlist search applies the same lowercase substring test to each name in
                // originalItems; with the query "jazz", an item named "Late Jazz" is kept and one
                // named "Blues" is not.
                String lowerCase = charSequence.toString().toLowerCase();
                FilterResults filterResults = new FilterResults();
                if (lowerCase.toString().length() > 0) {
                    ArrayList arrayList = new ArrayList();
                    int size = ((ServerPlaylistAdapter) this.source).originalItems.size();
                    for (int i = 0; i < size; i++) {
                        if (((ServerPlaylistAdapter) this.source).originalItems.get(i).name.toLowerCase().contains(lowerCase)) {
                            arrayList.add(((ServerPlaylistAdapter) this.source).originalItems.get(i));
                        }
                    }
                    filterResults.count = arrayList.size();
                    filterResults.values = arrayList;
                } else {
                    synchronized (this) {
                        filterResults.values = ((ServerPlaylistAdapter) this.source).originalItems;
                        filterResults.count = ((ServerPlaylistAdapter) this.source).originalItems.size();
                    }
                }
                return filterResults;
            case 0:
                v3_2 adapter = (v3_2) this.source;
                // This branch accepts a null query and treats it as an empty string.
                String query = charSequence == null ? "" : charSequence.toString();
                View view = adapter.m;
                Cursor cursor = null;
                // The query runs only when both the view and its window are
                // shown; otherwise the result is an empty result with no cursor.
                if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
                    try {
                        // The client's g receives its n value and the query string. A null return
                        // leaves cursor null, which yields an empty result below.
                        cursor = adapter.g(adapter.n, query);
                        if (cursor != null) {
                            // evaluate the query now
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        // If g or getCount throws, any cursor that was returned is closed and
                        // dropped. The filter then reports zero results instead of passing the
                        // exception on to Filter.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        if (cursor != null) {
                            cursor.close();
                        }
                        cursor = null;
                    }
                }
                FilterResults filterResults2 = new FilterResults();
                // count mirrors the cursor's row count, so a cursor of 5 rows gives count 5. With
                // no cursor both fields are cleared, and publishResults then leaves the current
                // cursor in place.
                if (cursor != null) {
                    filterResults2.count = cursor.getCount();
                    filterResults2.values = cursor;
                } else {
                    filterResults2.count = 0;
                    filterResults2.values = null;
                }
                return filterResults2;
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        switch (this.mode) {
            case 1:
                HomeAlbumAdapter homeAlbumAdapter = (HomeAlbumAdapter) this.source;
                // The cast assumes values is the ArrayList built in performFiltering or the
                // adapter's own full list. Assigning items leaves allItems untouched, so later
                // searches still scan the full set.
                homeAlbumAdapter.items = (ArrayList) filterResults.values;
                homeAlbumAdapter.notifyDataSetChanged();
                return;
            case 2:
                SongAdapter songAdapter = (SongAdapter) this.source;
                songAdapter.items = (ArrayList) filterResults.values;
                songAdapter.notifyDataSetChanged();
                return;
            case 3:
                ArtistAdapter artistAdapter = (ArtistAdapter) this.source;
                artistAdapter.items = (ArrayList) filterResults.values;
                artistAdapter.notifyDataSetChanged();
                return;
            case 4:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.source;
                categoryAdapter.items = (ArrayList) filterResults.values;
                categoryAdapter.notifyDataSetChanged();
                return;
            case 5:
                PlaylistAdapter playlistAdapter = (PlaylistAdapter) this.source;
                playlistAdapter.items = (ArrayList) filterResults.values;
                playlistAdapter.notifyDataSetChanged();
                return;
            case 6:
                OfflineSongAdapter offlineSongAdapter = (OfflineSongAdapter) this.source;
                offlineSongAdapter.items = (ArrayList) filterResults.values;
                offlineSongAdapter.notifyDataSetChanged();
                return;
            default:
                // Server playlists, and any mode without its own case, update items and refresh in
                // the same way.
                ServerPlaylistAdapter serverPlaylistAdapter = (ServerPlaylistAdapter) this.source;
                serverPlaylistAdapter.items = (ArrayList) filterResults.values;
                serverPlaylistAdapter.notifyDataSetChanged();
                return;
            case 0:
                CursorClient client = (CursorClient) this.source;
                // Reads the current cursor through BaseCursorAdapter, so the client must also be
                // of that class, and of v3_2 for the call below.
                Cursor cursor = ((BaseCursorAdapter) client).cursor;
                Object obj = filterResults.values;
                // A null result keeps the current cursor, and a result identical to the current
                // cursor is skipped, so b receives only a cursor that differs from the one already
                // held.
                if (obj != null && obj != cursor) {
                    ((v3_2) client).b((Cursor) obj);
                    return;
                }
                return;
        }
    }
}
