/*
 * Handles a click on a queue row by starting PlayerService with the play action. The intent
 * carries only that action; position and name are not used.
 */
package app.callback;

import android.content.Intent;

import app.interfaces.ClickListener;

import lantevik.tamilaudiopro.activity.PlayerService;
import lantevik.tamilaudiopro.activity.QueueActivity;

public final class QueueItemClickListener implements ClickListener {

    public final QueueActivity activity;

    public QueueItemClickListener(final QueueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String name) {
        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }
}
