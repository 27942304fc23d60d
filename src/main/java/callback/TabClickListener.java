/*
 * Switches the main screen to the fragment of one bottom tab, sets the screen title and the
 * checked drawer item, then updates the badges.
 */
package callback;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sgpc.live.R;

import app.music.list.AlbumsFragment;
import app.music.list.ArtistTabFragment;
import app.music.list.CategoryListFragment;
import app.music.list.RecentSongsFragment;
import app.music.home.DashboardFragment;
import lantevik.tamilaudiopro.activity.MainActivity;

// Bottom tabs of the main screen: 0 home, 1 categories, 2 artists, 3 albums, 4 recently played.
public final class TabClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int tab;

    public TabClickListener(MainActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        int title;
        int navItem;
        switch (tab) {
            case 1:
                fragment = new CategoryListFragment();
                title = R.string.categories;
                navItem = R.id.nav_categories;
                break;
            case 2:
                fragment = new ArtistTabFragment();
                title = R.string.artist;
                navItem = R.id.nav_artist;
                break;
            case 3:
                fragment = new AlbumsFragment();
                title = R.string.albums;
                navItem = R.id.nav_albums;
                break;
            case 4:
                fragment = new RecentSongsFragment();
                title = R.string.recently;
                navItem = R.id.nav_recently;
                break;
            // Tab 0 and any value outside 1 to 4 fall back to the dashboard.
            default:
                fragment = new DashboardFragment();
                title = R.string.dashboard;
                navItem = R.id.nav_home;
                break;
        }
        // A new fragment is built on every click, so a tab that is opened again starts from a
        // fresh screen.
        activity.showFragment(fragment, activity.getString(title), activity.fragmentManager);
        activity.navigationView.setCheckedItem(navItem);
        // The raw tab number is passed on, including values the switch mapped to home.
        activity.updateBadges(tab);
    }
}
