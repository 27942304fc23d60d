/*
 * Routes taps from the now-playing options sheet to one of seven actions, picked by the option
 * index given at construction: drive mode, sleep timer, equalizer, feedback, video search, share
 * and comments. Every branch dismisses the sheet first, and most then check that the shared
 * AppConfig.songs list is non-empty, showing a toast otherwise. Branches that act on the current
 * song read its position from the activity's view pager, so that index is expected to lie within
 * the song list. The timer and feedback branches build their dialogs inline and hand one shared
 * holder object to each of their button listeners.
 */
package app.callback;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sgpc.live.R;

import app.ads.ApiClient;
import app.ui.binding.ActionClickListener;
import feedback.FeedbackHelper;
import app.prefs.AppPreferences;
import app.model.Song;
import ui.listeners.ButtonClickListener;
import ui.listeners.DialogController;
import ui.listeners.SleepTimerClickListener;

import config.AppConfig;

import java.util.ArrayList;
import java.util.Objects;

import lantevik.tamilaudiopro.activity.CommentActivity;
import lantevik.tamilaudiopro.activity.DriveModeActivity;
import lantevik.tamilaudiopro.activity.EqualizerActivity;
import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;
import lantevik.tamilaudiopro.activity.PlayerService;

public final class NowPlayingMenuListener implements View.OnClickListener {
    /**
     * Values 0 to 5 are explicit cases, and any other value opens the comment screen.
     */
    public final int option;
    public final NSoftsPlayerActivity activity;
    /**
     * Dismissed at the start of every branch, before any new screen, dialog or toast appears.
     */
    public final r9.g_2 sheet;

    public NowPlayingMenuListener(NSoftsPlayerActivity activity, r9.g_2 sheet, int option) {
        this.option = option;
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                sheet.dismiss();
                // Drive mode opens only when AppConfig.songs has at least one song.
                if (!AppConfig.songs.isEmpty()) {
                    activity.startActivity(new Intent(activity, DriveModeActivity.class));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                sheet.dismiss();
                // no timer running: offer to set one, otherwise offer to cancel it
                if (Boolean.FALSE.equals(((SharedPreferences) activity.sharedPref.sharedPreferences).getBoolean("isTimerOn", false))) {
                    // A new PlayerHolder wraps the activity on each tap, so nothing is reused
                    // between taps.
                    new DialogController(activity, new PlayerHolder(activity)).showSettingsDialog();
                } else {
                    PlayerHolder holder = new PlayerHolder(activity);
                    // This AppPreferences instance holds the activity, holder and dialog, and
                    // each click listener receives it.
                    AppPreferences timerDialog = new AppPreferences();
                    timerDialog.source = activity;
                    timerDialog.holder = holder;
                    // Reads the activity back out of the holder as the dialog's owner, so source
                    // must be set before this line.
                    Activity owner = (Activity) timerDialog.source;
                    Dialog dialog = new Dialog(owner);
                    timerDialog.dialog = dialog;
                    // The no-title feature must be requested before setContentView, or the
                    // platform throws. The close, cancel and stop buttons then each get a
                    // SleepTimerClickListener sharing this one holder, told apart only by index 0,
                    // 1 or 2.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    ((Dialog) timerDialog.dialog).setContentView(R.layout.dialog_time_cancel);
                    ((Dialog) timerDialog.dialog).findViewById(R.id.iv_close_timer).setOnClickListener(new SleepTimerClickListener(timerDialog, 0));
                    ((Dialog) timerDialog.dialog).findViewById(R.id.tv_cancel_timer).setOnClickListener(new SleepTimerClickListener(timerDialog, 1));
                    ((Dialog) timerDialog.dialog).findViewById(R.id.tv_stop_timer).setOnClickListener(new SleepTimerClickListener(timerDialog, 2));
                    Window window = ((Dialog) timerDialog.dialog).getWindow();
                    // Throws if the dialog has no window, before any styling is applied; the later
                    // getWindow calls run unchecked.
                    Objects.requireNonNull(window);
                    // Clears the default dialog background so that only the inflated layout is
                    // drawn.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    ((Dialog) timerDialog.dialog).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    ((Dialog) timerDialog.dialog).show();
                    ((Dialog) timerDialog.dialog).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;

            case 2:
                sheet.dismiss();
                // The equalizer opens only when a PlayerService instance exists and
                // AppConfig.isPlayerActive is set; the song list is not checked in this branch.
                if (PlayerService.getInstance() != null && AppConfig.isPlayerActive) {
                    activity.startActivity(new Intent(activity, EqualizerActivity.class));
                } else {
                    Toast.makeText(activity, "play a song", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3: {
                sheet.dismiss();
                ArrayList<Song> songs = AppConfig.songs;
                if (!songs.isEmpty()) {
                    // The FeedbackHelper is filled field by field with the activity, API client,
                    // preferences, progress dialog and dialog before any listener that receives it
                    // is attached.
                    FeedbackHelper feedbackDialog = new FeedbackHelper();
                    feedbackDialog.activity = activity;
                    feedbackDialog.apiClient = new ApiClient(activity);
                    feedbackDialog.prefs = new AppPreferences(activity);
                    // The progress dialog is only configured here, as non-cancelable with the
                    // loading text; this branch never shows it.
                    ProgressDialog progressDialog = new ProgressDialog(activity, R.style.dialogTheme);
                    feedbackDialog.progressDialog = progressDialog;
                    progressDialog.setMessage(activity.getResources().getString(R.string.loading));
                    feedbackDialog.progressDialog.setCancelable(false);
                    // Id and title are captured at tap time from the pager's current item and
                    // passed to the submit listener together with the message field.
                    String songId = songs.get(activity.viewPager.getCurrentItem()).id;
                    String songTitle = songs.get(activity.viewPager.getCurrentItem()).title;
                    Activity owner = feedbackDialog.activity;
                    Dialog dialog = new Dialog(owner);
                    feedbackDialog.dialog = dialog;
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    feedbackDialog.dialog.setContentView(R.layout.dialog_feed_back);
                    // Cancel and close get ButtonClickListener with indices 0 and 1; submit gets
                    // an ActionClickListener with index 2 and the message input.
                    EditText messageInput = feedbackDialog.dialog.findViewById(R.id.et_messages);
                    feedbackDialog.dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ButtonClickListener(feedbackDialog, 0));
                    feedbackDialog.dialog.findViewById(R.id.iv_close).setOnClickListener(new ButtonClickListener(feedbackDialog, 1));
                    feedbackDialog.dialog.findViewById(R.id.tv_submit)
                            .setOnClickListener(new ActionClickListener(feedbackDialog, messageInput, songId, songTitle, 2));
                    Window window = feedbackDialog.dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    feedbackDialog.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    feedbackDialog.dialog.show();
                    feedbackDialog.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 4: {
                sheet.dismiss();
                if (!AppConfig.songs.isEmpty()) {
                    // Builds a search intent limited to one package, with the current song title
                    // as the query. If that package is not installed, startActivity throws
                    // ActivityNotFoundException, which is caught and only logged.
                    Intent intent = new Intent("android.intent.action.SEARCH");
                    intent.setPackage("com.google.android.youtube");
                    intent.putExtra("query", AppConfig.songs.get(activity.viewPager.getCurrentItem()).title);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 5:
                sheet.dismiss();
                if (!AppConfig.songs.isEmpty()) {
                    // When AppConfig.isOnline is false, only a text message is shared. When it is
                    // true, the song url is attached as an audio stream, and only if
                    // activity.canShare() returns true.
                    if (!AppConfig.isOnline) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_song));
                        // The message is the listening label, a dash and the song title, then the
                        // app name and a store page built from the package name.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.listening) + " - " + AppConfig.songs.get(activity.viewPager.getCurrentItem()).title +
                                "\n\nvia " + activity.getResources().getString(R.string.app_name) +
                                " - http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_song)));
                    } else {
                        // If canShare does not return true, the tap does nothing beyond dismissing
                        // the sheet.
                        if (Boolean.TRUE.equals(activity.canShare())) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("audio/mp3");
                            // The song url string is parsed as-is into the stream extra.
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(AppConfig.songs.get(activity.viewPager.getCurrentItem()).url));
                            intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.listening) + " - " + AppConfig.songs.get(activity.viewPager.getCurrentItem()).title +
                                    "\n\nvia " + activity.getResources().getString(R.string.app_name) +
                                    " - http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_song)));
                        }
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;

            default: {
                sheet.dismiss();
                if (!AppConfig.songs.isEmpty()) {
                    Intent intent = new Intent(activity, CommentActivity.class);
                    // The comment screen receives only the pager position under current_item, not
                    // the song itself.
                    intent.putExtra("current_item", activity.viewPager.getCurrentItem());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextCompat.startActivity(activity, intent, null);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
