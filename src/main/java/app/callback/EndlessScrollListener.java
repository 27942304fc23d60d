/*
 * Hands the layout manager to EndlessScrollBase and stores a kind code and a source object,
 * neither of which this class reads.
 */
package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import listener.EndlessScrollBase;

public final class EndlessScrollListener extends EndlessScrollBase {

    public final int kind;
    public final Object source;

    public EndlessScrollListener(final Object source, LinearLayoutManager layoutManager, int kind) {
        super(layoutManager);
        this.kind = kind;
        this.source = source;
    }
}
