/*
 * Handles a click by opening a search screen picked by type, stacked over the current screen in
 * the host activity. onClick turns the type into a fragment and a localized name, and openFragment
 * runs one transaction that hides the visible fragment, adds the new one to the fragment container
 * and records it on the back stack under that name, so pressing back removes it and shows the
 * hidden one again.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sgpc.live.R;

import app.search.AlbumFragment;
import app.search.ArtistSearchFragment;
import app.search.CategorySearchFragment;
import app.search.PlaylistSearchFragment;
import app.search.SearchFragment;

public final class TabOpenClickListener implements View.OnClickListener {

    public final int type;
    public final HomeSectionAdapter adapter;

    public TabOpenClickListener(HomeSectionAdapter homeSectionAdapter, int type) {
        this.type = type;
        this.adapter = homeSectionAdapter;
    }


    @Override
    public final void onClick(View v) {
        // Type 0 opens category search, 1 artist, 2 albums and 3 playlist; any other value opens
        // song search.
        switch (type){
            case 0:
                openFragment(adapter.context, new CategorySearchFragment(), adapter.context.getString(R.string.categories));
                break;
            case 1:
                openFragment(adapter.context, new ArtistSearchFragment(), adapter.context.getString(R.string.search_artist));
                break;
            case 2:
                openFragment(adapter.context, new AlbumFragment(), adapter.context.getString(R.string.search_albums));
                break;
            case 3:
                openFragment(adapter.context, new PlaylistSearchFragment(), adapter.context.getString(R.string.playlist));
                break;
            default:
                openFragment(adapter.context, new SearchFragment(), adapter.context.getString(R.string.search_songs));
        }
    }

    /**
     * The adapter's context must be an AppCompatActivity, or the cast throws a ClassCastException;
     * commit is asynchronous and throws if called after the activity has saved its state.
     */
    private static void openFragment(Context context, Fragment fragment, String name) {
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hide the current fragment before adding the new one on top
        transaction.hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
        transaction.add(R.id.fragment, fragment, name);
        // The name doubles as the fragment tag and back stack entry name, so popping this entry
        // undoes both the add and the hide.
        transaction.addToBackStack(name);
        transaction.commit();
    }

}
