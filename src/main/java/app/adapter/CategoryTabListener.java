/*
 * Relays an item action from a tab row back to HomeSectionAdapter: it records which outer row
 * raised it as the adapter's selected section, then asks the adapter to update that tab with the
 * clicked item position and a localized label chosen by type.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.listener.ItemActionCallback;

public final class CategoryTabListener implements ItemActionCallback {
    public final int type;
    public final HomeSectionAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public CategoryTabListener(HomeSectionAdapter homeSectionAdapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = homeSectionAdapter;
        this.holder = holder;
    }

    @Override
    public final void onItemAction(int position) {
        // Type 0 uses the categories label, 1 artist and 2 albums; any other value falls to
        // playlist. The two positions differ: selectedPosition is this holder's current place in
        // the outer adapter, read at click time, and can be NO_POSITION (-1) while a layout is
        // pending; position is the item clicked inside the tab.
        switch (type){
            case 0:
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.updateTab(position, adapter.context.getString(R.string.categories));
                break;
            case 1:
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.updateTab(position, adapter.context.getString(R.string.artist));
                break;
            case 2:
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.updateTab(position, adapter.context.getString(R.string.albums));
                break;
            default:
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.updateTab(position, adapter.context.getString(R.string.playlist));
        }
    }
}
