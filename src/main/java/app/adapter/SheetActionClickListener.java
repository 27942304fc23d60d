/*
 * Carries out one bottom-sheet action on the song at a stored position in an OfflineSongAdapter,
 * chosen by the action code. Code 0 adds the song to the playlist or removes it from the playlist,
 * code 1 queues it for playback, code 2 asks for delete confirmation, and any other code searches
 * for the artist. Every branch dismisses the sheet dialog after acting.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sgpc.live.R;

import config.AppConfig;

import app.model.MediaEvent;

import lantevik.tamilaudiopro.activity.PlayerService;

import org.greenrobot.eventbus.EventBus;

import r9.g_2;

import app.callback.DismissListener;

public final class SheetActionClickListener implements View.OnClickListener {

    public final int action;
    public final OfflineSongAdapter adapter;
    public final int position;
    public final g_2 dialog;

    public SheetActionClickListener(OfflineSongAdapter adapter, int position, g_2 mBottomSheetDialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.dialog = mBottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                String playlist =  adapter.context.getString(R.string.playlist);
                // Inside the playlist view action 0 removes the song; elsewhere it adds it. The
                // comparison uses the localized playlist string.
                if (adapter.playlistId.equals(playlist)) {
                    adapter.downloadDb.removeFromPlaylist(adapter.items.get(position).id, false);
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.remove_from_playlist), Toast.LENGTH_SHORT).show();
                    // Checked after removal, so removing the last song triggers onEmpty.
                    if (adapter.items.isEmpty()) {
                        adapter.playerListener.onEmpty();
                    }
                } else {
                    adapter.favoriteDb.addToPlaylist(adapter.items.get(position), false);
                }
                dialog.dismiss();
                break;
            case 1:
                // Adds the song to the shared AppConfig.songs list and enqueues its URL on the
                // current PlayerService instance; the sticky event with empty fields then reaches
                // subscribers even if they register later.
                AppConfig.songs.add(adapter.items.get(position));
                PlayerService.getInstance().enqueueUri(Uri.parse(adapter.items.get(position).url));
                EventBus.getDefault().postSticky(new MediaEvent("", "", null));
                dialog.dismiss();
                break;
            case 2:
                AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context, R.style.dialogTheme);
                alert.setTitle(adapter.context.getString(R.string.delete));
                alert.setMessage(adapter.context.getString(R.string.sure_delete));
                // The delete itself runs only when the user confirms in this alert; the sheet is
                // dismissed right away while the alert stays open.
                alert.setPositiveButton(adapter.context.getString(R.string.delete), new DeleteConfirmListener(adapter, position));
                alert.setNegativeButton(adapter.context.getString(R.string.cancel), new DismissListener(3));
                alert.create().show();
                dialog.dismiss();
                break;
            default:
                // The search is limited to the YouTube package. startActivity throws
                // ActivityNotFoundException if that app is absent, which is caught and logged.
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", adapter.items.get(position).artist);
                // NEW_TASK lets the activity start from a context that may not be an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    adapter.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                break;
        }
    }
}
