/*
 * Keeps the app's local song data in one SQLite file whose tables are created the first time it
 * opens. Songs are written through songValues and read back through readSongs, which undo each
 * other's title and codec transforms. A new column therefore has to be added to SONG_FIELDS,
 * songColumns, both methods and the Song constructor call together. Online and offline variants
 * share the same code and differ only in table name, chosen by the isOnline flags. The single
 * writable handle opened in the constructor serves every method.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaEvent;
import app.model.Song;
import common.TextCodec;

/**
 * The app's SQLite store: recently played songs (online "recent", offline "recent_off"), downloads,
 * and the user's playlists with their songs, online ("playlist", "playlist_song") and offline
 * ("playlist_off", "playlist_song_off"). Titles keep apostrophes as %27; url, url_high, url_low and
 * image go through codec.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "music.db";
    /**
     * Shared column list for every song table; the playlist_song tables add pid in front of it.
     */
    private static final String SONG_FIELDS = "sid TEXT, artist TEXT, title TEXT, description TEXT, "
            + "lyrics TEXT, url TEXT, url_high TEXT, url_low TEXT, image TEXT, avg_rate TEXT, views TEXT, downloads TEXT";

    /**
     * Matches SONG_FIELDS plus the id key, so queries using it give readSongs every column it
     * looks up by name.
     */
    public final String[] songColumns = {"id", "sid", "artist", "title", "description", "lyrics", "url",
            "url_high", "url_low", "image", "avg_rate", "views", "downloads"};
    public final TextCodec codec = new TextCodec();
    /**
     * getWritableDatabase in the constructor creates the file and runs onCreate the first time.
     */
    public final SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        // Schema version 1; onCreate runs only when music.db does not exist yet.
        super(context, DB_NAME, null, 1);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The three song tables share one layout. The AUTOINCREMENT id records insertion order,
        // which every query here sorts by.
        for (String table : new String[]{"recent", "recent_off", "download"}) {
            database.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, " + SONG_FIELDS + ")");
        }
        for (String table : new String[]{"playlist", "playlist_off"}) {
            database.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        }
        // pid holds the playlist's id as text and is compared as a string in the pid=? queries.
        for (String table : new String[]{"playlist_song", "playlist_song_off"}) {
            database.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, pid TEXT, " + SONG_FIELDS + ")");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    private ContentValues songValues(Song song) {
        ContentValues values = new ContentValues();
        values.put("sid", song.id);
        values.put("artist", song.artist);
        // A null title is stored as "", so the replace in readSongs never meets null; the other
        // text fields may be stored as null.
        values.put("title", song.title == null ? "" : song.title.replace("'", "%27"));
        values.put("description", song.description);
        values.put("lyrics", song.lyrics);
        values.put("url", codec.encode(song.url));
        // url_high is filled from highQualityUrl and url_low from mediumQualityUrl.
        values.put("url_high", codec.encode(song.highQualityUrl));
        values.put("url_low", codec.encode(song.mediumQualityUrl));
        values.put("image", codec.encode(song.image));
        values.put("avg_rate", song.averageRating);
        values.put("views", song.views);
        values.put("downloads", song.downloads);
        return values;
    }

    private ArrayList<Song> readSongs(Cursor cursor) {
        ArrayList<Song> songs = new ArrayList<>();
        // Reads forward from the cursor's current position, so callers pass a fresh cursor; every
        // song gets Boolean.FALSE as its last constructor argument.
        while (cursor.moveToNext()) {
            songs.add(new Song(
                    cursor.getString(cursor.getColumnIndexOrThrow("sid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("artist")),
                    codec.decode(cursor.getString(cursor.getColumnIndexOrThrow("url"))),
                    codec.decode(cursor.getString(cursor.getColumnIndexOrThrow("url_high"))),
                    codec.decode(cursor.getString(cursor.getColumnIndexOrThrow("url_low"))),
                    codec.decode(cursor.getString(cursor.getColumnIndexOrThrow("image"))),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")).replace("%27", "'"),
                    cursor.getString(cursor.getColumnIndexOrThrow("description")),
                    cursor.getString(cursor.getColumnIndexOrThrow("lyrics")),
                    cursor.getString(cursor.getColumnIndexOrThrow("avg_rate")),
                    cursor.getString(cursor.getColumnIndexOrThrow("views")),
                    cursor.getString(cursor.getColumnIndexOrThrow("downloads")),
                    Boolean.FALSE));
        }
        // Closes the caller's cursor, so a query result can't be reused after it has been read
        // here.
        cursor.close();
        return songs;
    }

    // The song goes to the top of the recent list; an older row for it is removed.
    public void addToRecent(Song song, boolean isOnline) {
        String table = isOnline ? "recent" : "recent_off";
        // Deleting and then inserting gives the song a new, highest id. For example, replaying a
        // song stored at id 3 while 7 is the newest stores it as 8, first under id DESC.
        db.delete(table, "sid=?", new String[]{song.id});
        db.insert(table, null, songValues(song));
    }

    // A finished download; an older row for the same song is replaced.
    public void addDownload(Song song) {
        // A re-downloaded song moves to the end of getList's oldest-first order.
        db.delete("download", "sid=?", new String[]{song.id});
        db.insert("download", null, songValues(song));
    }

    // The downloaded songs, oldest first; their files are matched by id in the temp folder.
    public ArrayList<Song> getList() {
        return readSongs(db.query("download", songColumns, null, null, null, null, "id ASC"));
    }

    // Ids of the newest online recent songs, comma-joined.
    public String getRecentIds(String limit) {
        // limit is SQLite LIMIT text, such as "10"; null means no limit.
        Cursor cursor = db.query("recent", new String[]{"sid"}, null, null, null, null, "id DESC", limit);
        StringBuilder ids = new StringBuilder();
        while (cursor.moveToNext()) {
            // A comma goes before every id but the first, so rows 12 and 7 give "12,7" and no rows
            // give "".
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(cursor.getString(0));
        }
        cursor.close();
        return ids.toString();
    }

    /**
     * Playlists, oldest first, each with its id, name and the images of its first four songs
     * (padded with "" so there are always four).
     */
    public ArrayList<MediaEvent> getPlaylists(boolean isOnline) {
        ArrayList<MediaEvent> playlists = new ArrayList<>();
        // Runs one extra image query per playlist.
        Cursor cursor = db.query(isOnline ? "playlist" : "playlist_off", new String[]{"id", "name"},
                null, null, null, null, "id ASC");
        while (cursor.moveToNext()) {
            String id = cursor.getString(0);
            List<String> images = new ArrayList<>();
            // The four songs with the highest ids supply the images.
            Cursor imageCursor = db.query(isOnline ? "playlist_song" : "playlist_song_off", new String[]{"image"},
                    "pid=?", new String[]{id}, null, null, "id DESC", "4");
            while (imageCursor.moveToNext()) {
                images.add(codec.decode(imageCursor.getString(0)));
            }
            imageCursor.close();
            // For example, a playlist with one song yields [its image, "", "", ""].
            while (images.size() < 4) {
                images.add("");
            }
            playlists.add(new MediaEvent(id, cursor.getString(1), images));
        }
        cursor.close();
        return playlists;
    }

    // Creates the playlist and returns the updated list.
    public ArrayList<MediaEvent> addPlaylist(String name, Boolean isOnline) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Boolean.TRUE.equals treats a null isOnline as offline, here and in getPlaylistSongs.
        db.insert(Boolean.TRUE.equals(isOnline) ? "playlist" : "playlist_off", null, values);
        return getPlaylists(Boolean.TRUE.equals(isOnline));
    }

    public ArrayList<Song> getPlaylistSongs(String playlistId, Boolean isOnline) {
        return readSongs(db.query(Boolean.TRUE.equals(isOnline) ? "playlist_song" : "playlist_song_off",
                songColumns, "pid=?", new String[]{playlistId}, null, null, "id ASC"));
    }

    // Adds the song to the playlist unless it is already in it.
    public void addSong(Song song, String playlistId, boolean isOnline) {
        String table = isOnline ? "playlist_song" : "playlist_song_off";
        // The duplicate check is per playlist, so the same song can be in several playlists.
        Cursor cursor = db.query(table, new String[]{"id"}, "pid=? AND sid=?", new String[]{playlistId, song.id},
                null, null, null);
        boolean present = cursor.getCount() > 0;
        cursor.close();
        if (!present) {
            ContentValues values = songValues(song);
            values.put("pid", playlistId);
            db.insert(table, null, values);
        }
    }

    public void removeFromPlaylist(String songId, boolean isOnline) {
        // The where clause matches sid only, so the song leaves every playlist of that kind.
        db.delete(isOnline ? "playlist_song" : "playlist_song_off", "sid=?", new String[]{songId});
    }
}
