// Stand-in for android.support.v4.media.session.MediaSessionCompat (AndroidX media): its Token and QueueItem; the session itself is z_2.
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.support.v4.media.MediaDescriptionCompat;

public abstract class MediaSessionCompat {
    public static final class Token {
        public final MediaSession.Token a;

        public Token(MediaSession.Token token) {
            a = token;
        }

        public MediaSession.Token getToken() {
            return a;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Token && a.equals(((Token) other).a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }

    public static final class QueueItem {
        public final Object queueItem;
        public final MediaDescriptionCompat description;
        public final long id;

        /**
         * Nothing is checked here; the AndroidX QueueItem throws IllegalArgumentException for a
         * null description or an id equal to UNKNOWN_ID.
         */
        public QueueItem(Object queueItem, MediaDescriptionCompat description, long id) {
            this.queueItem = queueItem;
            this.description = description;
            this.id = id;
        }
    }
}
