/*
 * Abstract RecyclerView adapter base that stores its construction Context in a public final field
 * and leaves all item handling to subclasses.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose StartApp ad slots NativeAdListener fills; it reads only the context.
 */
public abstract class ListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    protected ListingAdapter(Context context) {
        this.context = context;
    }
}
