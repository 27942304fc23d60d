// Stand-in for com.squareup.picasso.RequestCreator under its R8 name (Picasso): f = placeholder, a = fit, b.a = resize, d = into;
// d fetches and decodes through app.image.ImageRequest and hands the bitmap to the view and the end of the load to the callback.
package kh;

import android.widget.ImageView;

import app.image.ImageRequest;
import app.imageloader.ImageLoadCallback;

public final class d0_2 {
    public final Object source;
    public final Size b = new Size();
    private int placeholder;

    d0_2(Object source) {
        this.source = source;
    }

    public static final class Size {
        public int width;
        public int height;

        public Size a(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }

    /**
     * Unlike Picasso's fit, this changes nothing; the size comes only from b.a.
     */
    public d0_2 a() {
        return this;
    }

    /**
     * Accepts 0, where Picasso's placeholder throws.
     */
    public d0_2 f(int placeholderResId) {
        placeholder = placeholderResId;
        return this;
    }

    public void d(ImageView target, ImageLoadCallback callback) {
        ImageRequest request = new ImageRequest(source == null ? null : source.toString()).placeholder(placeholder);
        request.data.resize(b.width, b.height);
        request.into(target, callback);
    }
}
