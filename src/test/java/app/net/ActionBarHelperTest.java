/*
 * Checks that when ActionBarHelper receives a finished image load, the request's image view ends
 * up showing the transformer's output rather than the raw loaded bitmap.
 */
package app.net;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.sgpc.live.R;

import imageloader.ImageRequest;
import imageloader.ImageResult;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionBarHelperTest {

    @Test
    public void loadedImageShowsTransformed() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The tag and request.key are given the same string, pairing the view with this request.
        view.setTag(R.id.id_drawable_view_tag, "cover");
        Bitmap transformed = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ImageRequest request = new ImageRequest();
        request.imageViewRef = new WeakReference<>(view);
        request.key = "cover";
        request.handler = new Handler(Looper.getMainLooper());
        request.transformer = bitmap -> transformed;
        ImageResult result = new ImageResult();
        result.data = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        // onLoadComplete receives a 4×4 bitmap, while the transformer always returns the 2×2 one;
        // assertSame below shows which of the two reached the view.
        new ActionBarHelper(request, (Object) null).onLoadComplete(result);
        // Drains the main looper, which request.handler is bound to, before the drawable is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(transformed, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
