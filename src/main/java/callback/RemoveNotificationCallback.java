/*
 * Shows a progress dialog while the delete request runs, then updates the adapter and reports the
 * server's message.
 */
package callback;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.adapter.NotificationAdapter;
import app.listener.AdapterCallback;

// Removes a notification row once the server has deleted it.
public final class RemoveNotificationCallback implements AdapterCallback {

    public final NotificationAdapter adapter;
    public final ProgressDialog progressDialog;
    public final int position;

    public RemoveNotificationCallback(NotificationAdapter adapter, ProgressDialog progressDialog, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onResult(String result, String success, String message) {
        progressDialog.dismiss();
        // Both result and success must be "1"; the bound check skips removal when the list has
        // shrunk to position or below while the request ran.
        if (result.equals("1") && success.equals("1") && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
        // The message is shown after success and failure alike.
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
