// Stand-in for the image library's load target (a Picasso-like Target/Callback): app.image.ImageRequest and the
// Picasso stand-in kh.d0_2 report a load's start, its bitmap or its failure to it.
package app.imageloader;

import android.graphics.Bitmap;

/**
 * Receives the steps of an image load. Implementers use either onLoadStarted / onBitmapLoaded /
 * onLoadFailed or onPlaceholder / onBitmapReady / onSkipped; the first three pass on to the others.
 */
public interface ImageLoadCallback {

    default void onLoadStarted() {
        onPlaceholder();
    }

    default void onBitmapLoaded(Bitmap bitmap) {
        onBitmapReady(bitmap);
    }

    default void onLoadFailed() {
        onSkipped();
    }

    default void onPlaceholder() {
    }

    default void onBitmapReady(Bitmap bitmap) {
    }

    default void onSkipped() {
    }
}
