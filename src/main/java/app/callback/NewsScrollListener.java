/*
 * Shows or hides the news screen's scroll-to-top button on each scroll, based on the first visible
 * item position.
 */
package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.tamilaudiopro.activity.NewsActivity;

public final class NewsScrollListener extends RecyclerView.OnScrollListener {

    public final NewsActivity activity;

    public NewsScrollListener(NewsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Show the scroll-to-top button once the list is past its first items
        if (activity.layoutManager.findFirstVisibleItemPosition() > 6) {
            activity.scrollTopButton.show(true);
        } else {
            activity.scrollTopButton.hide(true);
        }
    }
}
