/*
 * Performs one action from a song's bottom sheet on the adapter item at the stored position, then
 * dismisses the sheet on every path. Action 0 passes the song to the ApiClient's addToPlaylist.
 * Action 1 appends it to the shared AppConfig.songs queue and posts a MediaEvent. Action 2 starts
 * a download if the pending count allows, and any other value opens a video search for the title.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.sgpc.live.R;

import java.util.ArrayList;

import config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import app.model.MediaEvent;
import app.model.Song;
import lantevik.tamilaudiopro.activity.DownloadService;

public final class SheetActionClickListener implements View.OnClickListener {
    /**
     * position is the adapter index captured when the sheet was opened; the song is looked up from
     * items at that index only when an entry is tapped.
     */
    public final int action, position;
    public final AudioListAdapter adapter;
    public final BottomSheetDialog dialog;

    public SheetActionClickListener(AudioListAdapter audioListAdapter, int position, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.adapter = audioListAdapter;
        this.position = position;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        int position = this.position;
        AudioListAdapter audioListAdapter = this.adapter;
        switch (action) {
            case 0:
                audioListAdapter.downloadManager.addToPlaylist((Song) audioListAdapter.items.get(position), Boolean.TRUE);
                bottomSheetDialog.dismiss();
                return;
            case 1:
                // The queue grows before the event is posted, so subscribers reading songs see
                // the added song.
                AppConfig.songs.add((Song) audioListAdapter.items.get(position));
                // The posted MediaEvent holds no song data, only two empty strings and null.
                EventBus.getDefault().post(new MediaEvent("", "", null));
                Context context = audioListAdapter.context;
                Toast.makeText(context, context.getString(R.string.add_to_queue), Toast.LENGTH_SHORT).show();
                bottomSheetDialog.dismiss();
                return;
            case 2:
                // A pending count from 0 to 4 starts the download. A count of 5 or more, or a
                // negative one, shows the wait toast instead, and the sheet still closes.
                ArrayList items = audioListAdapter.items;
                // Start a download only while fewer than five are pending
                if (DownloadService.downloadCount < 0 || DownloadService.downloadCount >= 5) {
                    Context toastContext = audioListAdapter.context;
                    Toast.makeText(toastContext, toastContext.getResources().getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // If download throws, isDownloaded is not set and the row is not
                        // refreshed. If only notifyItemChanged throws, the flag stays set. Both
                        // failures are printed and the sheet is still dismissed.
                        audioListAdapter.downloadManager.download((Song) items.get(position));
                        ((Song) items.get(position)).isDownloaded = Boolean.TRUE;
                        try {
                            // Rebinds just this row so it reflects the changed isDownloaded flag.
                            audioListAdapter.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                bottomSheetDialog.dismiss();
                return;
            default:
                Intent intent = new Intent("android.intent.action.SEARCH");
                // Restricts the search to the YouTube app; startActivity throws
                // ActivityNotFoundException when it is not installed, which is caught and logged.
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", ((Song) audioListAdapter.items.get(position)).title);
                // FLAG_ACTIVITY_NEW_TASK lets the adapter's stored context start the activity even
                // when that context is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    audioListAdapter.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
