// Stand-in for the image library's request under app.image (a Picasso-like request builder): placeholder,
// target size and options, then into a view or a callback. The image at the address (http, or a content
// or file uri) is fetched and decoded off the main thread (or taken from the memory cache); the bitmap or the
// failure is delivered on it.
package app.image;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.imageloader.ImageLoadCallback;

public final class ImageRequest {

    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-fetch");
        thread.setDaemon(true);
        return thread;
    });

    // Decoded images by address and target size, up to an eighth of the heap.
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    // The latest request for each view, so a recycled row only takes its own image.
    private static final Map<ImageView, ImageRequest> VIEWS = new WeakHashMap<>();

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

    // Neither read from nor kept in the cache.
    public ImageRequest noCache() {
        noCache = true;
        return this;
    }

    // Shows the placeholder, then the loaded bitmap; the callback hears how the load ended.
    public void into(ImageView imageView, ImageLoadCallback callback) {
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        VIEWS.put(imageView, this);
        fetch(new ImageLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                if (VIEWS.remove(imageView, ImageRequest.this)) {
                    imageView.setImageBitmap(bitmap);
                    if (callback != null) {
                        callback.onBitmapLoaded(bitmap);
                    }
                }
            }

            @Override
            public void onLoadFailed() {
                if (VIEWS.remove(imageView, ImageRequest.this) && callback != null) {
                    callback.onLoadFailed();
                }
            }
        });
    }

    public void call(ImageLoadCallback target) {
        target.onLoadStarted();
        fetch(target);
    }

    private void fetch(ImageLoadCallback target) {
        String key = path + " " + data.width + "x" + data.height + (centerCrop ? " crop" : "");
        Handler main = new Handler(Looper.getMainLooper());
        FETCHER.execute(() -> {
            Bitmap bitmap = noCache ? null : CACHE.get(key);
            if (bitmap == null && (bitmap = decode()) != null && !noCache) {
                CACHE.put(key, bitmap);
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded != null) {
                    target.onBitmapLoaded(loaded);
                } else {
                    target.onLoadFailed();
                }
            });
        });
    }

    // The decoded image at the target size (cropped to its shape first with centerCrop), or null.
    private Bitmap decode() {
        try (InputStream in = path.startsWith("http")
                ? new URL(path).openStream()
                : ActivityThread.currentApplication().getContentResolver().openInputStream(Uri.parse(path))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null || data.width <= 0 || data.height <= 0) {
                return bitmap;
            }
            if (centerCrop) {
                float scale = Math.max((float) data.width / bitmap.getWidth(), (float) data.height / bitmap.getHeight());
                int width = Math.round(data.width / scale);
                int height = Math.round(data.height / scale);
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            }
            return Bitmap.createScaledBitmap(bitmap, data.width, data.height, true);
        } catch (Exception e) {
            return null;
        }
    }
}
