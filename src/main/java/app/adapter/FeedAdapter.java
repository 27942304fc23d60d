/*
 * Base adapter that only stores the context given at construction; rows, view types and counts are
 * left to subclasses.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose StartApp ad slots NativeAdListener fills; it reads only the context.
 */
public abstract class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    protected FeedAdapter(Context context) {
        this.context = context;
    }
}
