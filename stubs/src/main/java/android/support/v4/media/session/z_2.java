// Stand-in for MediaSessionCompat under its R8 name (AndroidX media): a thin wrapper over the platform MediaSession; c = impl, e = active listeners, Z = setQueue.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

import java.util.ArrayList;
import java.util.List;

public final class z_2 extends MediaSessionCompat {
    public final Object c;
    public final ArrayList e = new ArrayList();

    public z_2(Context context, String tag) {
        c = new o_2(context, tag);
    }

    /**
     * A null queue throws here; AndroidX passes null on, which clears the queue.
     */
    public void Z(List<QueueItem> queue) {
        List<MediaSession.QueueItem> items = new ArrayList<>();
        for (QueueItem item : queue) {
            items.add(new MediaSession.QueueItem(item.description.getMediaDescription(), item.id));
        }
        ((o_2) c).a.setQueue(items);
    }
}
