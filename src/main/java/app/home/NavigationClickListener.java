/*
 * Opens TrendingSongsFragment when sectionType is 0 and RecentSongsFragment for any other value,
 * pushing it over the current fragment in R.id.fragment. One string serves as fragment tag,
 * back-stack name and action bar title, and the page number, 5 for trending and 3 otherwise, goes
 * to MainActivity.updateBadges.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sgpc.live.R;

import java.util.Objects;

import app.adapter.HomeSectionAdapter;
import app.music.list.RecentSongsFragment;
import app.music.list.TrendingSongsFragment;
import lantevik.tamilaudiopro.activity.MainActivity;

/**
 * Opens the trending or recent songs screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int sectionType;
    public final HomeSectionAdapter owner;

    public NavigationClickListener(HomeSectionAdapter owner, int sectionType) {
        this.sectionType = sectionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (sectionType) {
            case 0:
                openFragment(new TrendingSongsFragment(), owner.context.getString(R.string.trending_songs), 5);
                break;
            default:
                openFragment(new RecentSongsFragment(), owner.context.getString(R.string.recently), 3);
                break;
        }
    }

    /**
     * owner.context must be the MainActivity, since both casts throw ClassCastException otherwise.
     * The hide step takes getFragments() at the index equal to the back-stack count, so it relies
     * on one base fragment plus one fragment per entry.
     */
    private void openFragment(Fragment fragment, String name, int page) {
        Context context = owner.context;
        FragmentActivity activity = (AppCompatActivity) context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hide the fragment currently on top before adding the new one
        transaction.hide(activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.fragment, fragment, name);
        transaction.addToBackStack(name);
        // commit is asynchronous, so the title and badges change before the fragment is attached.
        transaction.commit();
        MainActivity mainActivity = (MainActivity) context;
        ActionBar actionBar = mainActivity.getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(name);
        mainActivity.updateBadges(page);
    }
}
