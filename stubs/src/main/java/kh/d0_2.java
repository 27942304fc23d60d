// Stand-in for com.squareup.picasso.RequestCreator under its R8 name (Picasso): f = placeholder, a = fit, b.a = resize, d = into; shows the placeholder and reports success.
package kh;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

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

    public d0_2 a() {
        return this;
    }

    public d0_2 f(int placeholderResId) {
        placeholder = placeholderResId;
        return this;
    }

    public void d(ImageView target, Object callback) {
        if (placeholder != 0) {
            target.setImageResource(placeholder);
        }
        if (callback instanceof Callback) {
            ((Callback) callback).onSuccess();
        }
    }
}
