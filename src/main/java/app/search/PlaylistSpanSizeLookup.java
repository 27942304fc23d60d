package app.search;

import androidx.recyclerview.widget.x_2;

/**
 * Span sizes for the playlist grid: mode 0 widens only the footer position, and other modes also
 * widen view type -2.
 */
public final class PlaylistSpanSizeLookup extends x_2 {
    public final PlaylistSearchFragment owner;
    public final int spanMode;

    public PlaylistSpanSizeLookup(PlaylistSearchFragment owner, int spanMode) {
        this.spanMode = spanMode;
        this.owner = owner;
    }

    /**
     * Ordinary positions take one column, so the 2-column playlist grid shows two per row.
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
