// Stand-in for ext.mediasession.TimelineQueueNavigator under a renamed package (ExoPlayer 2): a(index) = the description of a queue item.
package media;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.z_2;

public abstract class QueueProvider implements z7.e_2 {
    public final z_2 session;

    public QueueProvider(z_2 session) {
        this.session = session;
    }

    public abstract MediaDescriptionCompat getMediaDescription(int index);

    public MediaDescriptionCompat a(int index) {
        return getMediaDescription(index);
    }
}
