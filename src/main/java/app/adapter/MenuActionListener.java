/*
 * Carries out the menu action picked for a row, chosen by actionType. Values 0 to 3 act on the
 * SongAdapter song at the captured position and then dismiss the object passed as data. Those
 * actions are: playlist removal or addition, queueing for playback, download, and search in the
 * YouTube app. Any other value treats adapter as a NotificationAdapter and data as the row's
 * holder, and sends a remove_notification request whose result goes to RemoveNotificationCallback.
 */
package app.adapter;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.List;

import app.account.ApiTask;
import callback.RemoveNotificationCallback;
import config.AppConfig;
import app.model.MediaEvent;
import model.NotificationItem;
import app.model.Song;
import lantevik.tamilaudiopro.activity.DownloadService;
import lantevik.tamilaudiopro.activity.PlayerService;

import org.greenrobot.eventbus.EventBus;

public final class MenuActionListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object data;
    public final int actionType;

    public MenuActionListener(RecyclerView.Adapter adapter, int position, Object data, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Cases 0 to 3 cast adapter to SongAdapter and data to the dialog type, so a listener
        // built with another pairing throws on click.
        switch (actionType) {
            case 0:
                SongAdapter songAdapter = (SongAdapter) adapter;
                androidx.appcompat.app.r0_2 sheetDialog = (r9.g_2) data;
                // In playlist mode the song leaves both the stored playlist and this list.
                // Elsewhere, the same menu entry adds the song to a playlist instead.
                if ("playlist".equals(songAdapter.type)) {
                    // The id is read before items.remove, which shifts later rows down. Reversing
                    // the two steps would remove the next song's id.
                    songAdapter.dbHelper.removeFromPlaylist(((Song) songAdapter.items.get(position)).id, true);
                    songAdapter.items.remove(position);
                    songAdapter.notifyItemRemoved(position);
                    Toast.makeText(songAdapter.context, songAdapter.context.getString(R.string.remove_from_playlist), Toast.LENGTH_SHORT).show();
                    // onEmpty lets the listener react once the last song has been removed.
                    if (songAdapter.items.isEmpty()) {
                        songAdapter.listener.onEmpty();
                    }
                } else {
                    songAdapter.helper.addToPlaylist((Song) songAdapter.items.get(position), true);
                }
                sheetDialog.dismiss();
                break;
            case 1:
                songAdapter = (SongAdapter) adapter;
                sheetDialog = (r9.g_2) data;

                // The song is appended to the shared AppConfig.songs list and its url is handed to
                // PlayerService. The MediaEvent with empty fields is posted sticky, so subscribers
                // that register later still receive it.
                AppConfig.songs.add((Song) songAdapter.items.get(position));
                PlayerService.getInstance().enqueueUri(Uri.parse(((Song) songAdapter.items.get(position)).url));
                EventBus.getDefault().postSticky(new MediaEvent("", "", null));
                Toast.makeText(songAdapter.context, songAdapter.context.getString(R.string.add_to_queue), Toast.LENGTH_SHORT).show();

                sheetDialog.dismiss();
                break;
            case 2:
                songAdapter = (SongAdapter) adapter;
                sheetDialog = (r9.g_2) data;

                // Downloads start only while downloadCount is 0 to 4. At 4 the song downloads, and
                // at 5 a wait message shows instead.
                if (DownloadService.downloadCount >= 0 && DownloadService.downloadCount < 5) {
                    try {
                        songAdapter.helper.download((Song) songAdapter.items.get(position));
                        ((Song) songAdapter.items.get(position)).isDownloaded = true;
                        try {
                            // notifyItemChanged has its own catch, so a failure there still leaves
                            // isDownloaded set to true.
                            songAdapter.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(songAdapter.context, songAdapter.context.getResources().getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                }
                sheetDialog.dismiss();
                break;
            case 3:
                songAdapter = (SongAdapter) adapter;
                sheetDialog = (r9.g_2) data;

                // setPackage limits the search to that app; if it is not installed, startActivity
                // throws ActivityNotFoundException, which is caught and logged.
                Intent ytmusic = new Intent(Intent.ACTION_SEARCH);
                ytmusic.setPackage("com.google.android.youtube");
                ytmusic.putExtra(SearchManager.QUERY, ((Song) songAdapter.items.get(position)).title);
                ytmusic.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    songAdapter.context.startActivity(ytmusic);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                sheetDialog.dismiss();
                break;
            default:
                NotificationAdapter notificationAdapter = (NotificationAdapter) adapter;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) data;
                List<NotificationItem> notificationItems = notificationAdapter.items;
                // The lookup below uses the holder's current absolute position, not the position
                // field; a holder no longer in the list (-1) removes nothing.
                int pos = holder.getAbsoluteAdapterPosition();
                if (pos >= 0 && pos < notificationItems.size()) {
                    // The network is checked before the request. Without a network only a toast
                    // shows and nothing is removed.
                    if (notificationAdapter.apiClient.isNetworkAvailable()) {
                        final ProgressDialog progressDialog = new ProgressDialog(notificationAdapter.context, R.style.dialogTheme);
                        progressDialog.setMessage(notificationAdapter.context.getString(R.string.loading));
                        // The callback receives pos, the holder position read above, along with
                        // the dialog that carries the loading message.
                        RemoveNotificationCallback callback = new RemoveNotificationCallback(notificationAdapter, progressDialog, pos);
                        new ApiTask(callback, notificationAdapter.apiClient.getApiRequest("remove_notification", 0, notificationItems.get(pos).id, "", "", "", notificationAdapter.prefs.getUserId(), "", "", "", "", "", "", "", null), 2).execute(new String[0]);
                    } else {
                        Toast.makeText(notificationAdapter.context, notificationAdapter.context.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}
