/*
 * Keeps a song picker's selection in step: each click updates the adapter's selectedIds, the row's
 * checkbox and selectionCount, then passes the row position to the adapter's listener.
 */
package app.adapter;

import android.view.View;

import app.model.Song;

/**
 * Mode 0 is a row tap, which flips the song's selection; any other mode is a checkbox tap, which
 * takes the box's new state. The count goes to the adapter's listener.
 */
public final class SelectableClickListener implements View.OnClickListener {

    public final SelectableSongsAdapter adapter;
    public final SelectableViewHolder holder;
    public final int mode;

    public SelectableClickListener(SelectableSongsAdapter adapter, SelectableViewHolder holder, int mode) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAbsoluteAdapterPosition();
        String id = ((Song) adapter.songs.get(position)).id;
        // A checkbox has already toggled itself before onClick runs, so isChecked is the new
        // state; a row tap leaves the box alone and must invert the stored membership instead.
        boolean selected = mode == 0 ? !adapter.selectedIds.contains(id) : holder.checkBox.isChecked();
        // Removing first and re-adding only when selected keeps each id in selectedIds at most
        // once.
        adapter.selectedIds.remove(id);
        if (selected) {
            adapter.selectedIds.add(id);
        }
        // After a row tap this brings the untouched box in line with the new state.
        holder.checkBox.setChecked(selected);
        // Two selected songs followed by one deselection leave selectionCount at 1.
        adapter.selectionCount = adapter.selectedIds.size();
        adapter.listener.onClick(position);
    }
}
