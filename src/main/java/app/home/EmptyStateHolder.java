/*
 * Holds only a row's LinearLayout container, which the constructor leaves null until it is
 * assigned.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;

    public EmptyStateHolder(View itemView) {
        super(itemView);
    }
}
