/*
 * Shows the settings screen. It lists the theme choices, the size of the app's caches and rows
 * that open further settings. onCreate reads the stored theme page from ThemeEngine and marks the
 * matching theme button, then adds up the internal and external cache sizes for display. It also
 * hands each row and theme button to a click listener tagged with an integer. applyTheme saves a
 * new mode and page and then recreates the activity, so onCreate runs again and shows the new
 * selection. Back navigation returns to MainActivity and finishes this screen.
 */
package lantevik.tamilaudiopro.activity;

import socket.SocketAdapter;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ClearCacheClickListener;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import com.sgpc.live.R;

import utils.ActivityHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import app.callback.SettingClickListener;

public class SettingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public TextView cacheSizeText, classicButton, darkGreyButton, darkBlueButton, darkButton;
    public ImageView darkModeImage;
    /**
     * Built with a non-cancelable setup and the clearing-cache message; it is created here and not
     * shown in this class.
     */
    public ProgressDialog progressDialog;
    public ThemeEngine themeEngine;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        themeEngine = new ThemeEngine(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.clearing_cache));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        classicButton = findViewById(R.id.tv_classic);
        darkGreyButton = findViewById(R.id.tv_dark_grey);
        darkButton = findViewById(R.id.tv_dark);
        darkBlueButton = findViewById(R.id.tv_dark_blue);
        darkModeImage = findViewById(R.id.iv_dark_mode);
        cacheSizeText = findViewById(R.id.tv_cachesize);

        try {
            // Fades the theme preview from transparent to opaque over 1500 ms; any failure is
            // printed so the rest of setup still runs.
            ObjectAnimator animator = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0.0f, 1.0f);
            animator.setDuration(1500);
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String size;
        long cacheSize = getFolderSize(this.getCacheDir());
        // The external cache directory can be null; getFolderSize then catches the resulting
        // exception and contributes 0.
        cacheSize = getFolderSize(this.getExternalCacheDir()) + cacheSize;
        if (cacheSize <= 0) {
            size = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            double bytes = cacheSize;
            // digitGroups is the power of 1024 below the size. For example, 1,536,000 bytes gives
            // log10 6.19 divided by 3.01, which truncates to 2. Dividing by 1024 squared gives
            // 1.46, which formats as "1.5 MB". A size of 1,023 bytes gives group 0 and "1,023
            // Bytes".
            int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024.0));
            size = new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }

        cacheSizeText.setText(size);

        // Page 0 highlights classic, 1 dark, 2 dark grey and 3 dark blue. The chosen button gets
        // the accent background and white text, and the others get the bordered background and the
        // theme text color. Any other value leaves the buttons and the preview image as the layout
        // defines them.
        int value = themeEngine.getThemePage();
        if (value == 0) {
            classicButton.setBackgroundResource(R.drawable.btn_accent);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);
            classicButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkGreyButton.setTextColor(SocketAdapter.getTextColor(this));
            darkBlueButton.setTextColor(SocketAdapter.getTextColor(this));
            darkButton.setTextColor(SocketAdapter.getTextColor(this));
            darkModeImage.setImageResource(R.drawable.classic);
        } else if (value == 1) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_accent);
            classicButton.setTextColor(SocketAdapter.getTextColor(this));
            darkGreyButton.setTextColor(SocketAdapter.getTextColor(this));
            darkBlueButton.setTextColor(SocketAdapter.getTextColor(this));
            darkButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkModeImage.setImageResource(R.drawable.dark);
        } else if (value == 2) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_accent);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);
            classicButton.setTextColor(SocketAdapter.getTextColor(this));
            darkGreyButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkBlueButton.setTextColor(SocketAdapter.getTextColor(this));
            darkButton.setTextColor(SocketAdapter.getTextColor(this));
            darkModeImage.setImageResource(R.drawable.dark_grey);
        } else if (value == 3) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_accent);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);
            classicButton.setTextColor(SocketAdapter.getTextColor(this));
            darkGreyButton.setTextColor(SocketAdapter.getTextColor(this));
            darkBlueButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkButton.setTextColor(SocketAdapter.getTextColor(this));
            darkModeImage.setImageResource(R.drawable.dark_blue);
        }

        findViewById(R.id.ll_now_playing).setOnClickListener(new SettingClickListener(this, 4));
        findViewById(R.id.ll_audio_quality).setOnClickListener(new SettingClickListener(this, 5));
        findViewById(R.id.ll_drive).setOnClickListener(new SettingClickListener(this, 6));
        findViewById(R.id.ll_notifications).setOnClickListener(new SettingClickListener(this, 7));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this, 8));
        findViewById(R.id.ll_privacy).setOnClickListener(new SettingClickListener(this, 9));
        findViewById(R.id.ll_terms).setOnClickListener(new SettingClickListener(this, 10));
        findViewById(R.id.ll_privacy_data).setOnClickListener(new SettingClickListener(this, 11));
        // The cache row uses ClearCacheClickListener, while every other row and theme button uses
        // SettingClickListener with its own tag.
        findViewById(R.id.ll_cache).setOnClickListener(new ClearCacheClickListener(this, 8));
        classicButton.setOnClickListener(new SettingClickListener(this, 12));
        darkGreyButton.setOnClickListener(new SettingClickListener(this, 1));
        darkBlueButton.setOnClickListener(new SettingClickListener(this, 2));
        darkButton.setOnClickListener(new SettingClickListener(this, 3));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the toolbar home through onBackPressed so it also opens MainActivity, and
            // returns true to mark the item as handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both values are saved before recreate, so the rebuilt screen reads the new page in onCreate.
     */
    public final void applyTheme(Boolean isDarkMode, int pos) {
        themeEngine.setThemeMode(isDarkMode);
        themeEngine.setThemePage(pos);
        recreate();
    }

    /**
     * Adds up file lengths recursively through subdirectories. listFiles returns null for a
     * missing or unreadable directory, and requireNonNull then throws; the catch returns whatever
     * was summed so far, which is 0 at that level. A failure in a nested folder only drops that
     * folder's remaining total.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            for (File child : Objects.requireNonNull(file.listFiles())) {
                if (child != null && child.isDirectory()) {
                    size += getFolderSize(child);
                } else if (child != null && child.isFile()) {
                    size += child.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public final void onBackPressed() {
        // Back always starts MainActivity and finishes this screen instead of returning through
        // the back stack. Each transition override follows its call, disabling the animation.
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting;
    }
}
