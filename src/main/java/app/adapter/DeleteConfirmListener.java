/*
 * Runs when the user confirms a delete and removes the song at the stored position. In the
 * downloads list it deletes the database row and the audio and image files; otherwise it deletes
 * through the content resolver. It then drops the item from the adapter's list and shows a toast.
 */
package app.adapter;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.sgpc.live.R;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final OfflineSongAdapter adapter;
    public final int position;

    public DeleteConfirmListener(OfflineSongAdapter adapter, int songPosition) {
        this.adapter = adapter;
        this.position = songPosition;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Stored first so that onDeleteError receives this position if the resolver call throws.
        adapter.selectedPosition = position;
        if (adapter.playlistId.equals("downloads")) {
            File file = new File(adapter.items.get(position).url);
            File img = new File(adapter.items.get(position).image);
            // If the file is missing, nothing is removed and the error toast shows.
            if (file.exists()) {
                String id = adapter.items.get(position).id;
                try {
                    // A failed row delete is only logged; the files and the list entry are still
                    // removed.
                    adapter.downloadDb.db.delete("download", "sid=?", new String[]{id});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The results of File.delete are ignored, so the item leaves the list even if a
                // file remains on disk.
                file.delete();
                img.delete();
                // The list is changed before notifyItemRemoved so the adapter's count already
                // matches the removal notice.
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                Toast.makeText(adapter.context, adapter.context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.error_file_delete), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                // Success needs exactly one deleted row; zero rows shows the error toast and keeps
                // the item.
                if (adapter.context.getContentResolver().delete(Uri.parse(adapter.items.get(position).url), null, null) == 1) {
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.error_file_delete), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any exception from the resolver goes to playerListener with the adapter's two
                // request values instead of a toast.
                adapter.playerListener.onDeleteError(adapter.selectedPosition, e,
                        adapter.deleteDialogRequest, adapter.deleteFileRequest);
            }
        }
    }
}
