// Stand-in for the image library the app calls under app.image (a Picasso-like loader): get() /
// getInstance() give the loader, load(String|Uri) a request that fetches and decodes the image.
package app.image;

import android.net.Uri;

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
