// Stand-in for an image loader's request (renamed package imageloader): compile-only.
package imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ImageRequest {
    public interface Transformer {
        Bitmap transform(Bitmap bitmap);
    }

    public WeakReference<ImageView> imageViewRef = new WeakReference<>(null);
    public int status;
    public Object key;
    public Handler handler;
    public Transformer transformer;
    public int deliveryMode;
}
