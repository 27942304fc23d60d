/*
 * Works as a launcher run through the Robolectric test runner. Its one test starts the local API
 * server and the keystore provider, builds the activity named by the start.activity system
 * property, and waits for the screen to settle. It then prints every visible text and saves a PNG
 * of the window. Both the texts and the picture include the latest dialog only while it is
 * showing. Native graphics mode on SDK 35 is used so that drawing into a Bitmap yields real
 * pixels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import keystore.AndroidKeyStoreProvider;
import server.ApiServer;

/**
 * The start command: runs the server replacement, installs the keystore stand-in, launches the
 * activity named by the property start.activity (the splash by default), prints the texts on screen
 * and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class StartRunner {

    private static final String DEFAULT_ACTIVITY = "lantevik.tamilaudiopro.activity.SplashActivity";

    @Test
    public void start() throws Exception {
        ApiServer.start();
        AndroidKeyStoreProvider.install();
        String name = System.getProperty("start.activity", "").trim();
        // A blank property, or one still starting with ${ because a build placeholder was left
        // unexpanded, falls back to the splash screen.
        if (name.isEmpty() || name.startsWith("${")) {
            name = DEFAULT_ACTIVITY;
        }
        // Class.forName throws for an unknown name, and asSubclass throws ClassCastException for a
        // class that isn't an Activity, so a bad name fails the run.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();

        // Idles until the screen has stayed the same for a second (background requests done), at most 15 s.
        List<String> texts = texts(activity);
        // same counts consecutive rounds whose texts match the previous round, and any change
        // resets it to 0. Example: if the texts last change in round 3, same reaches 10 in round
        // 13 and the loop stops; otherwise 150 rounds end it.
        for (int i = 0, same = 0; i < 150 && same < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // Idling again after the sleep runs callbacks that background work posted during it.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = texts(activity);
            same = now.equals(texts) ? same + 1 : 0;
            texts = now;
        }

        System.out.println("=== " + name + " ===");
        for (String text : texts) {
            System.out.println(text);
        }
        File png = new File("target/screen.png");
        // Creates the target directory if it is missing. mkdirs returning false when the directory
        // already exists is ignored.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screen: " + png.getAbsolutePath() + " ===");
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that was already dismissed, so only a showing one
        // counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = shownDialog();
        if (dialog != null) {
            texts.add("--- dialog ---");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that isn't visible hides its whole subtree, so recursion stops here. Texts are
        // gathered depth-first in child order, and empty TextViews are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static Bitmap draw(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View decor = activity.getWindow().getDecorView();
        // The window is measured exactly to the screen size before drawing, so the bitmap and the
        // views share the same bounds.
        layout(decor, metrics.widthPixels, metrics.heightPixels, true);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // The dialog gets exactly 90% of the screen width and at most the screen height. For a
            // 1080 px screen that is 972 px, centred with a 54 px offset on each side. Before it
            // is drawn, the whole screen is covered with translucent black.
            layout(dialogView, metrics.widthPixels * 9 / 10, metrics.heightPixels, false);
            canvas.drawColor(0x99000000);
            // save and restore keep the centring translation from affecting anything drawn later
            // on the canvas.
            canvas.save();
            canvas.translate((metrics.widthPixels - dialogView.getWidth()) / 2f, (metrics.heightPixels - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    private static void layout(View view, int width, int height, boolean fill) {
        // fill picks an exact height for the full window, and at most that height for a dialog so
        // it keeps its natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, fill ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
