package app.image;

import android.net.Uri;

/**
 * Image loader used by the lists. No image is fetched over the network here: a request shows its
 * placeholder and reports to its callback.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageRequest load(String path) {
        return new ImageRequest(path);
    }

    public ImageRequest load(Uri uri) {
        return new ImageRequest(uri == null ? null : uri.toString());
    }
}
