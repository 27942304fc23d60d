/*
 * Abstract adapter base that holds the construction context for subclasses and ad listeners and
 * defines no rows of its own.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose StartApp ad slots NativeAdListener fills; it reads only the context.
 */
public abstract class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    protected GalleryAdapter(Context context) {
        this.context = context;
    }
}
