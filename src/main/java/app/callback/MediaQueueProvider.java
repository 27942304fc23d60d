/*
 * Supplies the media session queue with one description per song position, taking the title and
 * artist from the shared AppConfig.songs list.
 */
package app.callback;

import android.support.v4.media.MediaDescriptionCompat;

import config.AppConfig;
import media.QueueProvider;
import app.util.RecyclerViewUtils;

public final class MediaQueueProvider extends QueueProvider {

    @Override
    public final MediaDescriptionCompat getMediaDescription(int i) {
        // Index i must be a valid position in AppConfig.songs, or get(i) throws; the description
        // text carries only the index.
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder();
        builder.setTitle(AppConfig.songs.get(i).title);
        String description = RecyclerViewUtils.concat("MediaDescription description for ", i);
        builder.setDescription(description);
        builder.setSubtitle(AppConfig.songs.get(i).artist);
        return builder.build();
    }

    public MediaQueueProvider(android.support.v4.media.session.z_2 session) {
        super(session);
    }
}
