package app.callback;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import lantevik.tamilaudiopro.activity.MiniPlayer;

/**
 * Sets the mini player's title from an async query. Token 1000 reads a media store title, 1001 a
 * display name.
 */
public final class MiniPlayerQueryHandler extends AsyncQueryHandler {
    public final MiniPlayer player;

    public MiniPlayerQueryHandler(MiniPlayer player, ContentResolver contentResolver) {
        super(contentResolver);
        this.player = player;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        // moveToFirst runs only when the count is at least one, so an empty or null result returns
        // early, closing the cursor, and leaves the title and view untouched.
        boolean hasResults = cursor != null
                && cursor.getCount() >= 1
                && cursor.moveToFirst();

        if (!hasResults) {
            if (cursor != null) cursor.close();
            return;
        }

        switch (token) {
            // media store audio item: read its title
            case 1000: {
                int col = cursor.getColumnIndex(AudioColumns.TITLE);
                if (col > -1) {
                    player.songTitle = cursor.getString(col);
                }
                break;
            }
            // other content source: read its display name
            case 1001: {
                int col = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (col > -1) {
                    player.songTitle = cursor.getString(col);
                }
                break;
            }
            // An unknown token clears the title so the fallback below replaces it.
            default:
                player.songTitle = null;
                break;
        }

        cursor.close();

        // A null or empty title falls back to the URI's last path segment, or to "Unknown" when
        // there is no URI.
        if (TextUtils.isEmpty(player.songTitle)) {
            player.songTitle = player.songUri != null
                    ? player.songUri.getLastPathSegment()
                    : "Unknown";
        }

        player.titleView.setText(player.songTitle);
    }
}
