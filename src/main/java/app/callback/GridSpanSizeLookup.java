/*
 * Span size lookup shared by six grid screens. kind says which screen source is and what it is
 * cast to: 0 AlbumsByCatActivity, 1 NewsActivity, 2 AlbumsFragment, 3 ArtistTabFragment, 4
 * CategoryListFragment, any other CollectionListFragment. A position gets the layout manager's q_3
 * as its span when its view type marks it or when it is one past the last item. Every other
 * position gets 1.
 */
package app.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import app.music.list.ArtistTabFragment;
import app.music.list.CategoryListFragment;
import app.music.list.CollectionListFragment;
import app.music.list.AlbumsFragment;

import lantevik.tamilaudiopro.activity.AlbumsByCatActivity;
import lantevik.tamilaudiopro.activity.NewsActivity;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int kind;
    public final Object source;

    public GridSpanSizeLookup(final Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int getSpanSize(int pos) {
        switch (kind) {
            case 1:
                NewsActivity activity0 = (NewsActivity) source;
                // On the news screen any view type of 1000 or more counts, while the other screens
                // test for exactly -2. With 20 items, position 20 is past the end and also takes
                // q_3.
                return (activity0.newsAdapter.getItemViewType(pos) >= 1000 || pos == activity0.newsAdapter.items.size()) ? activity0.layoutManager.q_3 : 1;
            case 0:
                AlbumsByCatActivity activity1 = (AlbumsByCatActivity) source;
                return (activity1.adapter.getItemViewType(pos) == -2 || pos == activity1.adapter.items.size()) ? activity1.gridLayoutManager.q_3 : 1;
            case 2:
                AlbumsFragment fragment0 = (AlbumsFragment) source;
                return (fragment0.adapter.getItemViewType(pos) == -2 || pos == fragment0.adapter.items.size()) ? fragment0.layoutManager.q_3 : 1;
            case 3:
                ArtistTabFragment fragment1 = (ArtistTabFragment) source;
                return (fragment1.adapter.getItemViewType(pos) == -2 || pos == fragment1.adapter.items.size()) ? fragment1.layoutManager.q_3 : 1;
            case 4:
                CategoryListFragment fragment2 = (CategoryListFragment) source;
                return (fragment2.adapter.getItemViewType(pos) == -2 || pos == fragment2.adapter.items.size()) ? fragment2.gridLayoutManager.q_3 : 1;
            default:
                return (((CollectionListFragment) source).adapter.getItemViewType(pos) == -2 || pos == ((CollectionListFragment) source).adapter.items.size()) ? ((CollectionListFragment) source).layoutManager.q_3 : 1;
        }
    }
}
