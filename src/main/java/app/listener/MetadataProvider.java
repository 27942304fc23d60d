/*
 * Implementers must supply ExoPlayer's notification description methods as well as noOp.
 */
package app.listener;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

// The player notification's title, artist, artwork and tap intent.
public interface MetadataProvider extends PlayerNotificationManager.MediaDescriptionAdapter {

    void noOp();
}
