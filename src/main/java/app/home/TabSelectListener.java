package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import app.adapter.HomeSectionAdapter;
import app.listener.Callback;

/**
 * Remembers which section was clicked and passes the item position with the section name to the adapter's listener.
 */
public final class TabSelectListener implements Callback {
    public final int sectionType;
    public final HomeSectionAdapter owner;
    public final RecyclerView.ViewHolder holder;

    /**
     * owner must have context and listener set, because both are read on every tab change.
     */
    public TabSelectListener(HomeSectionAdapter owner, RecyclerView.ViewHolder holder, int sectionType) {
        this.sectionType = sectionType;
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * The parameter is the tab index, passed on unchanged; the field sectionType, fixed at
     * construction, only picks which section name goes with it.
     */
    @Override
    public final void onTabSelected(int position) {
        switch (sectionType) {
            case 0:
                owner.selectedPosition = holder.getAdapterPosition();
                owner.updateTab(position, owner.context.getString(R.string.categories));
                break;
            case 1:
                owner.selectedPosition = holder.getAdapterPosition();
                owner.updateTab(position, owner.context.getString(R.string.artist));
                break;
            case 2:
                owner.selectedPosition = holder.getAdapterPosition();
                owner.updateTab(position, owner.context.getString(R.string.albums));
                break;
            // Any section value other than 0 to 2, including 3, is reported as playlist.
            default:
                owner.selectedPosition = holder.getAdapterPosition();
                owner.updateTab(position, owner.context.getString(R.string.playlist));
                break;
        }
    }
}
