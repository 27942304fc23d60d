// Stand-in for Glide's VideoDecoder.MediaInitializer under a renamed package.
package decoder;

import android.media.MediaMetadataRetriever;

public interface ImageDecoder {
    void initialize(MediaMetadataRetriever retriever, Object data);
}
