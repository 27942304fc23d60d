package app.search;

import androidx.recyclerview.widget.x_2;

/**
 * Span sizes for the category grid: mode 0 widens only the footer position, and any other mode
 * also widens view type -2.
 */
public final class CategorySpanSizeLookup extends x_2 {
    public final CategorySearchFragment owner;
    public final int spanMode;

    public CategorySpanSizeLookup(CategorySearchFragment owner, int spanMode) {
        this.spanMode = spanMode;
        this.owner = owner;
    }

    /**
     * Any other position takes one column, so a 3-column grid holds three ordinary items per row.
     */
    @Override
    public int c(int position) {
        // the row after the last item (and view type -2 in mode 1) takes the full width
        return switch (spanMode) {
            case 0 -> position == owner.adapter.items.size() ? owner.layoutManager.q_3 : 1;
            default -> owner.adapter.getItemViewType(position) == -2 || position == owner.adapter.items.size() ? owner.layoutManager.q_3 : 1;
        };
    }
}
