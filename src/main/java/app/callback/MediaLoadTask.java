/*
 * Runs one of several loading jobs for a screen, a player service or a cache-clear listener,
 * chosen by kind, and writes the results into that object's public fields or into static lists in
 * AppConfig. The AsyncTask lifecycle fixes the order of work. First, onPreExecute resets lists and
 * shows a progress bar on the UI thread. Next, doInBackground calls loadMedia on a worker thread,
 * which reads a local database, the app's temp download folder or MediaStore. Last, onPostExecute
 * hands over to updateUi, which builds an adapter and shows either the list or an inflated empty
 * view. Every phase casts target to a fixed class per kind without checking, so a kind paired with
 * the wrong object fails with ClassCastException.
 */
package app.callback;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ClearCacheClickListener;
import androidx.nemosofts.view.ScreenClickListener;

import com.sgpc.live.R;
import com.zenvovel.ads.interstitial.modules.GridRefreshRunnable;

import java.io.File;
import java.util.ArrayList;

import config.AppConfig;
import app.ads.ApiClient;
import app.adapter.ArtistAdapter;
import app.adapter.HomeAlbumAdapter;
import app.adapter.OfflineSongAdapter;
import app.handler.MultiHandler;
import helper.HttpHelper;
import download.DownloadsFragment;
import storage.FileUtils;
import local.AlbumsFragment;
import local.ArtistsFragment;
import local.LocalSongsFragment;
import model.Artist;
import model.EqualizerEvent;
import app.model.Song;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.OfflinePlaylistBySongActivity;
import lantevik.tamilaudiopro.activity.OfflineSongByActivity;
import lantevik.tamilaudiopro.activity.PlayerService;
import lantevik.tamilaudiopro.activity.SettingActivity;

// Background loader shared by several screens; kind selects which target is loaded and updated.
public final class MediaLoadTask extends AsyncTask<String, String, String> {

    /**
     * Selects the job: 0 DownloadActivity, 1 OfflinePlaylistBySongActivity, 2
     * OfflineSongByActivity, 3 PlayerService, 4 a ClearCacheClickListener wrapping a
     * SettingActivity, 5 DownloadsFragment, 6 AlbumsFragment, 7 ArtistsFragment. The value 8 and
     * any other value reach the default branches of loadMedia and updateUi, which treat target as
     * LocalSongsFragment, while onPreExecute prepares that fragment's views only for 8.
     */
    public final int kind;
    /**
     * The object read and written in all three phases; it must be an instance of the class that
     * kind names, because each branch casts it directly.
     */
    public final Object target;

    /**
     * Only stores the pairing; nothing runs until execute is called, and an AsyncTask instance can
     * be executed once, so each reload needs a new MediaLoadTask.
     */
    public MediaLoadTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on the UI thread before the worker starts. For kinds 0, 2 and 5 to 8 it hides both the
     * list and the empty container and shows the progress bar, so neither old rows nor an old
     * empty message stay on screen during the load. Kind 3 has nothing to prepare and only calls
     * the base method.
     */
    @Override
    public final void onPreExecute() {
        switch (kind) {
            case 0:
                DownloadActivity activity0 = (DownloadActivity) target;
                // Cleared here because loadMedia only appends matches, so without this a second
                // run would show every download twice.
                activity0.songs.clear();
                activity0.emptyLayout.setVisibility(View.GONE);
                activity0.recyclerView.setVisibility(View.GONE);
                activity0.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            case 1:
                ((OfflinePlaylistBySongActivity) target).songs.clear();
                super.onPreExecute();
                break;
            case 2:
                OfflineSongByActivity activity2 = (OfflineSongByActivity) target;
                activity2.songs.clear();
                activity2.emptyLayout.setVisibility(View.GONE);
                activity2.recyclerView.setVisibility(View.GONE);
                activity2.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            case 3:
                super.onPreExecute();
                break;
            case 4:
                ((SettingActivity) ((ClearCacheClickListener) target).target).progressDialog.show();
                super.onPreExecute();
                break;
            case 5:
                DownloadsFragment fragment5 = (DownloadsFragment) target;
                fragment5.songs.clear();
                fragment5.emptyLayout.setVisibility(View.GONE);
                fragment5.recyclerView.setVisibility(View.GONE);
                fragment5.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            case 6:
                // No list is cleared for albums, since loadMedia fills the static
                // AppConfig.albumList and skips the query while it already holds entries.
                AlbumsFragment fragment6 = (AlbumsFragment) target;
                fragment6.emptyLayout.setVisibility(View.GONE);
                fragment6.recyclerView.setVisibility(View.GONE);
                fragment6.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            case 7:
                ArtistsFragment fragment7 = (ArtistsFragment) target;
                fragment7.emptyLayout.setVisibility(View.GONE);
                fragment7.recyclerView.setVisibility(View.GONE);
                fragment7.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            case 8:
                LocalSongsFragment fragment8 = (LocalSongsFragment) target;
                fragment8.emptyLayout.setVisibility(View.GONE);
                fragment8.recyclerView.setVisibility(View.GONE);
                fragment8.progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
        }
    }

    /**
     * Worker-thread entry point; the parameters are ignored and null is always returned, so
     * updateUi receives null and every branch works from the target's fields and AppConfig instead
     * of the result.
     */
    @Override
    public final String doInBackground(String... strings) {
        loadMedia();
        return null;
    }

    /**
     * Called on the UI thread after doInBackground returns; AsyncTask calls onCancelled instead
     * when the task was cancelled, so a cancelled load keeps the loading state set in
     * onPreExecute.
     */
    @Override
    public final void onPostExecute(String s) {
        updateUi(s);
    }

    /**
     * Does the blocking part of each job and only fills lists or deletes files; it touches no
     * views, because it runs off the UI thread. Kinds 0, 2, 3, 4, 5 and 7 catch their exceptions
     * and keep whatever was added before the failure, while kinds 1, 6 and the default have no
     * catch, so an exception there ends doInBackground.
     */
    public final void loadMedia() {
        switch (kind) {
            case 0:
                DownloadActivity download = (DownloadActivity) target;
                try {
                    // Stored download records are matched against files in the app's external
                    // files temp folder, and only records with a file present are listed, so a
                    // record whose file is gone drops out.
                    ArrayList<Song> mSong = download.dataHelper.getList();
                    // getExternalFilesDir returns null when shared storage is unavailable; the
                    // resulting NullPointerException lands in the catch below and the list stays
                    // empty.
                    File[] files = new File(download.getExternalFilesDir("").getAbsolutePath() + File.separator + "temp").listFiles();

                    // listFiles returns null when the folder is missing or unreadable, which is
                    // treated the same as an empty folder.
                    if (files != null) {
                        for (File file : files) {
                            for (int i = 0; i < mSong.size(); i++) {
                                // A file matches a record when its name contains the record's id
                                // as a substring, and the first record in list order wins.
                                // Example: with ids "12" then "123" in the list, a file named
                                // 123.mp3 is paired with "12", because "123.mp3" contains "12".
                                if (new File(file.getAbsolutePath()).getName().contains(mSong.get(i).id)) {
                                    Song song = mSong.get(i);
                                    // The Song object from the database list is changed in place
                                    // so its url points at the local file path found in the temp
                                    // folder.
                                    song.url = file.getAbsolutePath();
                                    download.songs.add(song);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                OfflinePlaylistBySongActivity offlinePlaylistBySongActivity = (OfflinePlaylistBySongActivity) target;
                // Replaces the list object cleared in onPreExecute with the one the database
                // helper returns; updateUi builds its adapter from this new reference.
                offlinePlaylistBySongActivity.songs = offlinePlaylistBySongActivity.dataHelper.getPlaylistSongs(offlinePlaylistBySongActivity.playlist.id, false);
                break;
            case 2:
                OfflineSongByActivity offlineSongByActivity = (OfflineSongByActivity) target;
                // type is compared with localized string resources, so it must hold exactly the
                // text of R.string.playlist, albums or artist. Any other value matches no branch,
                // which leaves searchQuery unchanged and the list empty from onPreExecute.
                if (offlineSongByActivity.type.equals(offlineSongByActivity.getString(R.string.playlist))) {
                    // searchQuery gets a source prefix followed by the content name; for example,
                    // a playlist named Road gives "offplayRoad".
                    offlineSongByActivity.searchQuery = "offplay" + offlineSongByActivity.contentName;
                    offlineSongByActivity.songs = offlineSongByActivity.dbHelper.getPlaylistSongs(offlineSongByActivity.contentId, false);
                } else if (offlineSongByActivity.type.equals(offlineSongByActivity.getString(R.string.albums))) {
                    offlineSongByActivity.searchQuery = "offalbum" + offlineSongByActivity.contentName;
                    String orderBy = MediaStore.Audio.Media.ALBUM + " ASC";
                    String whereClause;
                    // IS_MUSIC != 0 keeps only audio MediaStore flags as music, and the ?
                    // placeholder is bound to contentId in the query call instead of being joined
                    // into the SQL text.
                    whereClause = MediaStore.Audio.Media.IS_MUSIC + " != 0 and " + MediaStore.Audio.Media.ALBUM_ID + " = ?";
                    String[] projection = {
                            MediaStore.Audio.Media._ID,
                            MediaStore.Audio.Media.TITLE,
                            MediaStore.Audio.Media.ARTIST,
                            MediaStore.Audio.Media.DATA,
                            MediaStore.Audio.Media.DISPLAY_NAME,
                            MediaStore.Audio.Media.DURATION,
                            MediaStore.Audio.Media.ALBUM,
                            MediaStore.Audio.Media.ALBUM_ID};

                    Cursor cursor = null;

                    try {
                        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        // query can return null, for example when the provider is unavailable;
                        // then nothing is added and the finally block still runs.
                        cursor = offlineSongByActivity.getContentResolver().query(uri, projection, whereClause, new String[]{String.valueOf(offlineSongByActivity.contentId)}, orderBy);
                        if (cursor != null) {
                            // On an empty result moveToFirst leaves the cursor after the last row,
                            // so the while loop body runs zero times.
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                Song audio;
                                String id = String.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                                String contentUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString();
                                long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                                String imgurl = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId).toString();
                                // MediaStore reports DURATION in milliseconds, and
                                // HttpHelper.formatDuration turns it into the text stored as the
                                // song's description.
                                String desc = HttpHelper.formatDuration(duration);
                                String info = offlineSongByActivity.getString(R.string.title) + " - " + title + "</br>" + offlineSongByActivity.getString(R.string.artist) + " - " + artist;
                                String url = contentUri;
                                String path = contentUri;
                                String type = contentUri;
                                audio = new Song(id, artist, url, path, type, imgurl, title, desc, info, "0", "0", "0", false);

                                offlineSongByActivity.songs.add(audio);

                                cursor.moveToNext();
                            }
                        }
                    } catch (Exception e) {
                        // A failure partway through keeps the songs already added and is only
                        // logged under the tag Media.
                        Log.e("Media", e.toString());
                    } finally {
                        // Closing in finally releases the cursor whether the loop finished or
                        // threw.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (offlineSongByActivity.type.equals(offlineSongByActivity.getString(R.string.artist))) {
                    offlineSongByActivity.searchQuery = "offartist" + offlineSongByActivity.contentName;
                    // Same row-to-Song mapping as the album branch; only the filter column
                    // (ARTIST_ID) and the sort column differ.
                    String orderBy = MediaStore.Audio.Media.ARTIST + "  ASC";
                    String whereClause = MediaStore.Audio.Media.IS_MUSIC + " != 0 and " + MediaStore.Audio.Media.ARTIST_ID + " = ?";
                    String[] projection = {
                            MediaStore.Audio.Media._ID,
                            MediaStore.Audio.Media.TITLE,
                            MediaStore.Audio.Media.ARTIST,
                            MediaStore.Audio.Media.DATA,
                            MediaStore.Audio.Media.DISPLAY_NAME,
                            MediaStore.Audio.Media.DURATION,
                            MediaStore.Audio.Media.ALBUM,
                            MediaStore.Audio.Media.ALBUM_ID};

                    Cursor cursor = null;

                    try {
                        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        cursor = offlineSongByActivity.getContentResolver().query(uri, projection, whereClause, new String[]{String.valueOf(offlineSongByActivity.contentId)}, orderBy);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                Song audio;
                                String id = String.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                                String contentUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString();
                                long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                                String imgurl = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId).toString();
                                String desc = HttpHelper.formatDuration(duration);
                                String info = offlineSongByActivity.getString(R.string.title) + " - " + title + "</br>" + offlineSongByActivity.getString(R.string.artist) + " - " + artist;
                                String url = contentUri;
                                String path = contentUri;
                                String type = contentUri;
                                audio = new Song(id, artist, url, path, type, imgurl, title, desc, info, "0", "0", "0", false);
                                offlineSongByActivity.songs.add(audio);
                                cursor.moveToNext();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Media", e.toString());
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                break;
            case 3:
                try {
                    // The current song is AppConfig.songs at AppConfig.playPos; an out-of-range
                    // index throws inside this try, so neither the request nor the artwork load
                    // happens.
                    PlayerService service = (PlayerService) target;
                    // Sends a "single_song" request for the current song when online
                    if (Boolean.TRUE.equals(AppConfig.isOnline)) {
                        // Boolean.TRUE.equals treats a null isOnline as offline instead of failing
                        // on unboxing; the post runs on this worker thread, and its return value
                        // is not used.
                        HttpHelper.post(service.apiClient.getApiRequest("single_song", 0, AppConfig.songs.get(AppConfig.playPos).id, "", "", "", "", "", "", "", "", "", "", "", null));
                    }
                    // Artwork loads whether or not the request ran, but an exception from the post
                    // call skips it, because both share one try.
                    PlayerService.loadArtwork(service, AppConfig.songs.get(AppConfig.playPos).image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4: {
                // Declared outside the try so the external-cache step after it can use the
                // directory fetched inside.
                File externalCacheDir;
                try {
                    ClearCacheClickListener holder = (ClearCacheClickListener) target;
                    // Each delete below sits in its own try, so a failure while removing the
                    // contents still lets the folder delete run, and neither failure stops the
                    // external-cache step.
                    File cacheDir = ((SettingActivity) holder.target).getCacheDir();
                    if (cacheDir != null) {
                        try {
                            if (cacheDir.isDirectory()) {
                                FileUtils.deleteDir(cacheDir);
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            // File.delete returns false instead of throwing when it cannot remove
                            // the folder, and that result is not checked.
                            cacheDir.delete();
                        } catch (Exception ignored) {
                        }
                    }
                    externalCacheDir = ((SettingActivity) holder.target).getExternalCacheDir();
                    // getExternalCacheDir returns null when shared storage is unavailable; the
                    // break then skips the external step, and updateUi still reports the cache as
                    // cleared.
                    if (externalCacheDir == null) {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in the internal step leaves the external cache untouched.
                    break;
                }
                try {
                    if (externalCacheDir.isDirectory()) {
                        FileUtils.deleteDir(externalCacheDir);
                    }
                } catch (Exception ignored) {
                }
                try {
                    externalCacheDir.delete();
                } catch (Exception ignored) {
                }
                break;
            }
            case 5:
                // Same temp-folder matching as kind 0, through the host activity; requireActivity
                // throws IllegalStateException when the fragment is detached, and the catch turns
                // that into an empty list.
                DownloadsFragment fragment5 = (DownloadsFragment) target;
                try {
                    ArrayList<Song> mSong = fragment5.dataHelper.getList();
                    File[] files = new File(fragment5.requireActivity().getExternalFilesDir("").getAbsolutePath() + File.separator + "temp").listFiles();
                    if (files != null) {
                        for (File file : files) {
                            for (int i = 0; i < mSong.size(); i++) {
                                if (new File(file.getAbsolutePath()).getName().contains(mSong.get(i).id)) {
                                    Song song = mSong.get(i);
                                    song.url = file.getAbsolutePath();
                                    fragment5.songs.add(song);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6: {
                AlbumsFragment albumsFragment = (AlbumsFragment) target;
                String[] projection = {MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.ARTIST, MediaStore.Audio.Albums.ALBUM_ART, MediaStore.Audio.Albums.NUMBER_OF_SONGS};
                // A detached fragment has no activity to query through, so the job ends here, and
                // updateUi makes the same check before touching views.
                if (albumsFragment.getActivity() == null) {
                    break;
                }
                // AppConfig.albumList is static and outlives this fragment, so a non-empty list
                // means an earlier run already loaded it; new device albums appear only after
                // something clears it before this task runs.
                if (!AppConfig.albumList.isEmpty()) {
                    break;
                }
                Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
                // Unlike kind 7, this query has no catch, so an exception from the provider ends
                // doInBackground.
                Cursor c = albumsFragment.getActivity().getContentResolver().query(uri, projection, null, null, null);
                if (c == null) {
                    break;
                }
                if (c.moveToFirst()) {
                    do {
                        String strId = String.valueOf(c.getLong(c.getColumnIndex(MediaStore.Audio.Albums._ID)));
                        String name = c.getString(c.getColumnIndex(MediaStore.Audio.Albums.ALBUM));
                        String path = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), Long.parseLong(strId)).toString();
                        String artist = c.getString(c.getColumnIndex(MediaStore.Audio.Albums.ARTIST));
                        // Albums are stored as EqualizerEvent objects holding id, name, art URI
                        // and artist, in the order the provider returns them, because no sort
                        // order is passed.
                        AppConfig.albumList.add(new EqualizerEvent(strId, name, path, artist));
                    } while (c.moveToNext());
                }
                c.close();
                break;
            }
            case 7:
                ArtistsFragment fragment7 = (ArtistsFragment) target;
                try {
                    if (fragment7.getActivity() == null) {
                        break;
                    }
                    // Same once-only rule as the album cache: a non-empty AppConfig.artistList
                    // skips the query.
                    if (!AppConfig.artistList.isEmpty()) {
                        break;
                    }
                    String[] projection;
                    projection = new String[]{MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST};
                    Cursor c = fragment7.getActivity().getContentResolver().query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, projection, null, null, null);
                    if (c == null) {
                        break;
                    }
                    if (c.moveToFirst()) {
                        do {
                            String strId = String.valueOf(c.getLong(c.getColumnIndex(MediaStore.Audio.Artists._ID)));
                            String artist = c.getString(c.getColumnIndex(MediaStore.Audio.Artists.ARTIST));
                            // Artists get the literal text "null" as their image path, not a Java
                            // null.
                            String path = "null";
                            AppConfig.artistList.add(new Artist(strId, artist, path));
                        } while (c.moveToNext());
                    }
                    c.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default: {
                // Like the album and artist caches, AppConfig.localSongs is queried only while
                // empty, so the device scan runs once until the list is cleared.
                ArrayList<Song> localSongs = AppConfig.localSongs;
                if (localSongs.isEmpty()) {
                    ApiClient apiClient = ((LocalSongsFragment) target).apiClient;
                    localSongs.clear();
                    // The context comes from the fragment's ApiClient rather than from the
                    // fragment, and no attachment check is made before using it.
                    Context context = apiClient.context;
                    // A null projection asks for every column and rows are sorted by title
                    // ascending; unlike kind 2, no IS_MUSIC filter is applied.
                    Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title ASC");
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            String id = String.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                            String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                            String url = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString();
                            long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                            String image = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId).toString();
                            String info = context.getString(R.string.title) + " - " + title + "</br>" + context.getString(R.string.artist) + " - " + artist;
                            // url fills three positions as in kind 2, but the HTML info text goes
                            // in the slot where kind 2 passes the formatted duration, and the next
                            // slot gets an empty string.
                            AppConfig.localSongs.add(new Song(id, artist, url, url, url, image, title, info, "", "0", "0", "0", false));
                        } while (cursor.moveToNext());
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs on the UI thread with the null result from doInBackground. Each list branch builds an
     * adapter over the loaded data (kinds 6 and 7 only when none exists yet). It then shows the
     * list when it has entries, or otherwise replaces the empty container's children with a newly
     * inflated layout_empty view whose buttons are shown or hidden per screen.
     */
    public final void updateUi(String result) {
        switch (kind) {
            case 0:
                DownloadActivity activity0 = (DownloadActivity) target;
                MultiHandler songsClick = new MultiHandler(target, 28);
                activity0.progressBar.setVisibility(View.GONE);
                // A new adapter is built on every run, replacing any earlier one, with "downloads"
                // passed as its last argument.
                activity0.listAdapter = new OfflineSongAdapter(activity0, activity0.songs, songsClick, "downloads");
                activity0.recyclerView.setAdapter(activity0.listAdapter);
                if (activity0.songs.size() > 0) {
                    activity0.recyclerView.setVisibility(View.VISIBLE);
                    activity0.emptyLayout.setVisibility(View.GONE);
                    activity0.progressBar.setVisibility(View.GONE);
                } else {
                    activity0.recyclerView.setVisibility(View.GONE);
                    activity0.emptyLayout.setVisibility(View.VISIBLE);
                    // The empty branch leaves the progress bar INVISIBLE, which still takes layout
                    // space, while the filled branch makes it GONE.
                    activity0.progressBar.setVisibility(View.INVISIBLE);
                    // removeAllViews before addView keeps repeated loads from stacking several
                    // empty views in the container.
                    activity0.emptyLayout.removeAllViews();
                    View emptyView = ((LayoutInflater) activity0.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
                    TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                    // The button label follows emptyMessage: the no-albums text gives
                    // R.string.refresh, and the no-internet and server-error texts give
                    // R.string.retry. Any other message leaves the label the layout defines.
                    if (activity0.emptyMessage.equals(activity0.getString(R.string.error_no_albums_found))) {
                        tvEmpty.setText(activity0.getString(R.string.refresh));
                    } else if (activity0.emptyMessage.equals(activity0.getString(R.string.error_internet_not_connected))) {
                        tvEmpty.setText(activity0.getString(R.string.retry));
                    } else if (activity0.emptyMessage.equals(activity0.getString(R.string.error_server))) {
                        tvEmpty.setText(activity0.getString(R.string.retry));
                    }
                    ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(activity0.emptyMessage);
                    // Only the music-library button stays active here; the retry row and the
                    // downloads button are hidden.
                    emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ScreenClickListener(activity0, 12));
                    activity0.emptyLayout.addView(emptyView);
                }
                break;
            case 1:
                OfflinePlaylistBySongActivity offlinePlaylistBySongActivity = (OfflinePlaylistBySongActivity) target;
                ResultHandler offlinePlaylistBySongListener = new ResultHandler(target, 1);
                offlinePlaylistBySongActivity.adapter = new OfflineSongAdapter(offlinePlaylistBySongActivity, offlinePlaylistBySongActivity.songs, offlinePlaylistBySongListener, offlinePlaylistBySongActivity.getString(R.string.playlist));
                offlinePlaylistBySongActivity.recyclerView.setAdapter(offlinePlaylistBySongActivity.adapter);
                // showContent decides visibility for this screen, since onPreExecute changed none
                // of it for kind 1.
                offlinePlaylistBySongActivity.showContent();
                break;
            case 2:
                OfflineSongByActivity offlineSongByActivity = (OfflineSongByActivity) target;
                MultiCallback offlineSongByCallback = new MultiCallback(target, 3);
                offlineSongByActivity.adapter = new OfflineSongAdapter(offlineSongByActivity, offlineSongByActivity.songs, offlineSongByCallback, offlineSongByActivity.type);
                offlineSongByActivity.recyclerView.setAdapter(offlineSongByActivity.adapter);
                if (!offlineSongByActivity.songs.isEmpty()) {
                    offlineSongByActivity.recyclerView.setVisibility(View.VISIBLE);
                    offlineSongByActivity.emptyLayout.setVisibility(View.GONE);
                } else {
                    offlineSongByActivity.recyclerView.setVisibility(View.GONE);
                    offlineSongByActivity.emptyLayout.setVisibility(View.VISIBLE);
                    offlineSongByActivity.emptyLayout.removeAllViews();
                    View emptyView = ((LayoutInflater) offlineSongByActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
                    TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                    // Label and message are fixed here instead of coming from an emptyMessage
                    // field, and only the downloads button stays active.
                    tvEmpty.setText(offlineSongByActivity.getString(R.string.refresh));
                    ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(offlineSongByActivity.getString(R.string.error_no_songs_found));
                    emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ScreenClickListener(offlineSongByActivity, 15));
                    emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
                    offlineSongByActivity.emptyLayout.addView(emptyView);
                }
                // Hidden in both branches once the list or the empty view is in place.
                offlineSongByActivity.progressBar.setVisibility(View.GONE);
                break;
            case 3:
                // Kind 3 has no views to update; only the base implementation runs.
                super.onPostExecute(result);
                break;
            case 4:
                // Dismisses the dialog shown in onPreExecute, then shows the cleared toast and
                // sets the size label to 0 MB without measuring again. Delete failures in
                // loadMedia were swallowed, so this runs even if some files remain.
                ClearCacheClickListener holder = (ClearCacheClickListener) target;
                ((SettingActivity) holder.target).progressDialog.dismiss();
                Toast.makeText(((SettingActivity) holder.target), ((SettingActivity) holder.target).getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
                ((SettingActivity) holder.target).cacheSizeText.setText("0 MB");
                super.onPostExecute(result);
                break;
            case 5:
                DownloadsFragment fragment5 = (DownloadsFragment) target;
                // The fragment may have been detached while the worker ran; in that case nothing
                // is touched and its views keep the loading state.
                if (fragment5.getActivity() == null) {
                    break;
                }
                MultiCallback downloadSongsClickListener = new MultiCallback(target, 9);
                fragment5.adapter = new OfflineSongAdapter(fragment5.getActivity(), fragment5.songs, downloadSongsClickListener, "downloads");
                fragment5.recyclerView.setAdapter(fragment5.adapter);
                if (!fragment5.songs.isEmpty()) {
                    fragment5.recyclerView.setVisibility(View.VISIBLE);
                    fragment5.emptyLayout.setVisibility(View.GONE);
                    fragment5.progressBar.setVisibility(View.GONE);
                } else {
                    fragment5.recyclerView.setVisibility(View.GONE);
                    fragment5.emptyLayout.setVisibility(View.VISIBLE);
                    fragment5.progressBar.setVisibility(View.INVISIBLE);
                    fragment5.emptyLayout.removeAllViews();
                    View emptyView = ((LayoutInflater) fragment5.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
                    TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                    // Same label mapping as kind 0, except that R.string.refresh is tied to the
                    // no-songs message instead of the no-albums one.
                    if (fragment5.emptyMessage.equals(fragment5.getString(R.string.error_no_songs_found))) {
                        tvEmpty.setText(fragment5.getString(R.string.refresh));
                    } else if (fragment5.emptyMessage.equals(fragment5.getString(R.string.error_internet_not_connected))) {
                        tvEmpty.setText(fragment5.getString(R.string.retry));
                    } else if (fragment5.emptyMessage.equals(fragment5.getString(R.string.error_server))) {
                        tvEmpty.setText(fragment5.getString(R.string.retry));
                    }
                    ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(fragment5.emptyMessage);
                    emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_music_lib).setOnClickListener(new ScreenClickListener(fragment5, 18));
                    fragment5.emptyLayout.addView(emptyView);
                }
                // Unlike kind 0, the bar ends GONE in the empty case too, overriding the INVISIBLE
                // set above.
                fragment5.progressBar.setVisibility(View.GONE);
                break;
            case 6:
                AlbumsFragment albumsFragment = (AlbumsFragment) target;
                if (albumsFragment.getActivity() == null) {
                    break;
                }
                // The adapter wraps AppConfig.albumList itself and is created only once per
                // fragment; later runs keep the existing adapter and only change visibility.
                if (albumsFragment.adapter == null) {
                    albumsFragment.adapter = new HomeAlbumAdapter(albumsFragment.getActivity(), AppConfig.albumList, false);
                    albumsFragment.recyclerView.setAdapter(albumsFragment.adapter);
                    albumsFragment.loaded = true;
                    // loaded is set and a GridRefreshRunnable is posted one second later; new
                    // Handler() binds to the calling thread's looper, which here is the UI thread.
                    new Handler().postDelayed(new GridRefreshRunnable(albumsFragment, 15), 1000);
                }
                if (!AppConfig.albumList.isEmpty()) {
                    albumsFragment.recyclerView.setVisibility(View.VISIBLE);
                    albumsFragment.emptyLayout.setVisibility(View.GONE);
                    albumsFragment.progressBar.setVisibility(View.GONE);
                } else {
                    albumsFragment.recyclerView.setVisibility(View.GONE);
                    albumsFragment.emptyLayout.setVisibility(View.VISIBLE);
                    albumsFragment.progressBar.setVisibility(View.INVISIBLE);
                    albumsFragment.emptyLayout.removeAllViews();
                    View emptyView = ((LayoutInflater) albumsFragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
                    TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                    tvEmpty.setText(albumsFragment.getString(R.string.refresh));
                    ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(albumsFragment.emptyMessage);
                    emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ScreenClickListener(albumsFragment, 19));
                    albumsFragment.emptyLayout.addView(emptyView);
                }
                albumsFragment.progressBar.setVisibility(View.GONE);
                break;
            case 7:
                ArtistsFragment fragment7 = (ArtistsFragment) target;
                if (fragment7.getActivity() == null) {
                    break;
                }
                // Same once-only adapter setup as kind 6, over the static AppConfig.artistList.
                if (fragment7.adapter == null) {
                    fragment7.adapter = new ArtistAdapter(fragment7.getActivity(), AppConfig.artistList);
                    fragment7.recyclerView.setAdapter(fragment7.adapter);
                    fragment7.loaded = true;
                    new Handler().postDelayed(new GridRefreshRunnable(fragment7, 16), 1000);
                }
                if (!AppConfig.artistList.isEmpty()) {
                    fragment7.recyclerView.setVisibility(View.VISIBLE);
                    fragment7.emptyLayout.setVisibility(View.GONE);
                    fragment7.progressBar.setVisibility(View.GONE);
                } else {
                    fragment7.recyclerView.setVisibility(View.GONE);
                    fragment7.emptyLayout.setVisibility(View.VISIBLE);
                    fragment7.progressBar.setVisibility(View.INVISIBLE);
                    fragment7.emptyLayout.removeAllViews();
                    View emptyView = ((LayoutInflater) fragment7.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
                    TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                    tvEmpty.setText(fragment7.getString(R.string.refresh));
                    ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(fragment7.emptyMessage);
                    emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ScreenClickListener(fragment7, 20));
                    fragment7.emptyLayout.addView(emptyView);
                }
                fragment7.progressBar.setVisibility(View.GONE);
                break;
            default:
                LocalSongsFragment fragment8 = (LocalSongsFragment) target;
                // Same detached-fragment guard as kinds 5 to 7, because the worker may finish
                // after the fragment has left its activity.
                if (fragment8.getActivity() == null) {
                    break;
                }
                CallbackHandler songsClickListener = new CallbackHandler(target, 9);
                // Unlike kinds 6 and 7, the adapter over AppConfig.localSongs is rebuilt on every
                // run, with an empty string as its last argument.
                fragment8.adapter = new OfflineSongAdapter(fragment8.getActivity(), AppConfig.localSongs, songsClickListener, "");
                fragment8.recyclerView.setAdapter(fragment8.adapter);
                if (!AppConfig.localSongs.isEmpty()) {
                    fragment8.recyclerView.setVisibility(View.VISIBLE);
                    fragment8.emptyLayout.setVisibility(View.GONE);
                    fragment8.progressBar.setVisibility(View.GONE);
                } else {
                    fragment8.recyclerView.setVisibility(View.GONE);
                    fragment8.emptyLayout.setVisibility(View.VISIBLE);
                    fragment8.progressBar.setVisibility(View.INVISIBLE);
                    fragment8.emptyLayout.removeAllViews();
                    View emptyView = ((LayoutInflater) fragment8.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_empty, null);
                    TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                    tvEmpty.setText(fragment8.getString(R.string.refresh));
                    ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(fragment8.emptyMessage);
                    emptyView.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
                    emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
                    // Only the downloads button stays active in the empty view; the retry row and
                    // the music-library button are hidden.
                    emptyView.findViewById(R.id.btn_empty_downloads).setOnClickListener(new ScreenClickListener(fragment8, 21));
                    fragment8.emptyLayout.addView(emptyView);
                }
                fragment8.progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
