/*
 * Rebuilds the adapter's selection from scratch on every toggle: clear it, fill it with every song
 * id when checked, then update the count, redraw the rows and notify the listener, in that order.
 */
package listener;

import android.widget.CompoundButton;

import app.adapter.SelectableSongsAdapter;
import app.model.Song;
import lantevik.tamilaudiopro.activity.SelectSongActivity;

// The toolbar check box of the song picker: selects every song or none.
public final class MenuCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SelectSongActivity activity;
    public final int kind;

    public MenuCheckListener(SelectSongActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectableSongsAdapter adapter = activity.adapter;
        // Clearing first means unchecking leaves nothing selected, and checking never adds an id
        // twice.
        adapter.selectedIds.clear();
        if (isChecked) {
            for (Object song : adapter.songs) {
                adapter.selectedIds.add(((Song) song).id);
            }
        }
        // Read after filling, so it equals the number of ids added, or 0 when unchecked.
        adapter.selectionCount = adapter.selectedIds.size();
        adapter.notifyDataSetChanged();
        // The listener always gets 0, whatever rows exist.
        adapter.listener.onClick(0);
    }
}
