package app.image;

import android.widget.ImageView;

import app.imageloader.ImageLoadCallback;

// One image request: placeholder, target size and options, then into a view or a callback.
public final class ImageRequest {

    // Target size of the decoded image.
    public static final class Size {
        public int width;
        public int height;

        public void resize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final String path;
    public final Size data = new Size();
    public int placeholderRes;
    public boolean centerCrop;
    public boolean noCache;

    public ImageRequest(String path) {
        this.path = path;
    }

    public ImageRequest placeholder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public ImageRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public ImageRequest noCache() {
        noCache = true;
        return this;
    }

    // Shows the placeholder; with nothing fetched the load ends as failed.
    public void into(ImageView imageView, ImageLoadCallback callback) {
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        if (callback != null) {
            callback.onLoadFailed();
        }
    }

    public void call(ImageLoadCallback target) {
        target.onLoadStarted();
        target.onLoadFailed();
    }
}
