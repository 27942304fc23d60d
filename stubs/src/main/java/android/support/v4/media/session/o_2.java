// Stand-in for MediaSessionCompat.MediaSessionImplApi21 under its R8 name (AndroidX media): a = the platform MediaSession; j() = setActive(true).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

public final class o_2 {
    public final MediaSession a;

    public o_2(Context context, String tag) {
        a = new MediaSession(context, tag);
    }

    public MediaSessionCompat.Token getSessionToken() {
        return new MediaSessionCompat.Token(a.getSessionToken());
    }

    public void j() {
        a.setActive(true);
    }
}
