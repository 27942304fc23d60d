/*
 * Span lookup for the artist grid: c returns 1 for ordinary cells and layoutManager.q_3 for wide
 * ones.
 */
package app.search;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.x_2;

/**
 * Span sizes for the artist search grid: the footer row after the last item takes the full width,
 * and in mode 1 so do rows of view type -2.
 */
public final class ArtistSpanSizeLookup extends x_2 {
    public final ArtistSearchFragment owner;
    public final GridLayoutManager layoutManager;
    public final int spanMode;

    public ArtistSpanSizeLookup(ArtistSearchFragment owner, GridLayoutManager layoutManager, int spanMode) {
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.spanMode = spanMode;
    }

    @Override
    public int c(int position) {
        if (owner.adapter == null) {
            // Before the adapter exists, every cell takes one span.
            return 1;
        }
        // With 10 items, position 10 is the footer and is wide; a spanMode of 0 ignores view type
        // -2.
        boolean wide = position == owner.items.size()
                || (spanMode != 0 && owner.adapter.getItemViewType(position) == -2);
        return wide ? layoutManager.q_3 : 1;
    }
}
