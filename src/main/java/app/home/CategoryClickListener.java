/*
 * Handles a click on a home section by reading the clicked holder's position in the owning
 * HomeSectionAdapter's sections list, building the matching list fragment with arguments from that
 * section, and handing it to openFragment. openFragment adds the fragment over the current one
 * inside R.id.fragment, pushes it on the back stack, then sets the action bar title and calls
 * MainActivity.updateBadges with a page number. The owner's context must be the MainActivity
 * itself, because it is cast to both AppCompatActivity and MainActivity.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.Objects;

import app.adapter.HomeSectionAdapter;
import app.music.list.AlbumsFragment;
import app.music.list.ArtistTabFragment;
import app.music.list.AudioListFragment;
import app.music.list.CategoryListFragment;
import app.music.list.CollectionListFragment;
import lantevik.tamilaudiopro.activity.MainActivity;

/**
 * Opens the detail screen selected from a home section header or list row.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final int sectionType;
    public final HomeSectionAdapter owner;
    /**
     * The position is read from this holder at click time, not at construction, so it follows the
     * row's current place in the list.
     */
    public final RecyclerView.ViewHolder holder;

    public CategoryClickListener(HomeSectionAdapter owner, RecyclerView.ViewHolder holder, int sectionType) {
        this.sectionType = sectionType;
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * sectionType selects the section kind: 0 categories, 1 artists, 2 albums, 3 playlists, anything
     * else a song list. The row must still be bound, because getAdapterPosition otherwise returns
     * NO_POSITION (-1) and items.get(-1) throws.
     */
    @Override
    public final void onClick(View view) {
        switch (sectionType) {
            case 0:
                Fragment categoryFragment = new CategoryListFragment();
                // homeFlag is compared with Boolean.TRUE so a null flag counts as false instead of
                // throwing on unboxing; only flagged sections get "ishome" and the section id and
                // report page 5, others page 1. The artist and album branches below follow the
                // same rule with page 2 when unflagged.
                if (Boolean.TRUE.equals(owner.sections.get(holder.getAdapterPosition()).homeFlag)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", owner.sections.get(holder.getAdapterPosition()).id);
                    categoryFragment.setArguments(bundle);
                    openFragment(categoryFragment, owner.context.getString(R.string.categories), owner.context.getString(R.string.categories), 5);
                } else {
                    openFragment(categoryFragment, owner.context.getString(R.string.categories), owner.context.getString(R.string.categories), 1);
                }
                break;
            case 1:
                Fragment artistFragment = new ArtistTabFragment();
                if (Boolean.TRUE.equals(owner.sections.get(holder.getAdapterPosition()).homeFlag)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", owner.sections.get(holder.getAdapterPosition()).id);
                    artistFragment.setArguments(bundle);
                    openFragment(artistFragment, owner.context.getString(R.string.artist), owner.context.getString(R.string.artist), 5);
                } else {
                    openFragment(artistFragment, owner.context.getString(R.string.artist), owner.context.getString(R.string.artist), 2);
                }
                break;
            case 2:
                Fragment albumFragment = new AlbumsFragment();
                if (Boolean.TRUE.equals(owner.sections.get(holder.getAdapterPosition()).homeFlag)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", owner.sections.get(holder.getAdapterPosition()).id);
                    albumFragment.setArguments(bundle);
                    openFragment(albumFragment, owner.context.getString(R.string.artist), owner.context.getString(R.string.albums), 5);
                } else {
                    openFragment(albumFragment, owner.context.getString(R.string.artist), owner.context.getString(R.string.albums), 2);
                }
                break;
            case 3:
                Fragment playlistFragment = new CollectionListFragment();
                // Playlists skip the homeFlag check: they always carry "ishome" and the section id
                // and always report page 5.
                Bundle bundle = new Bundle();
                bundle.putBoolean("ishome", true);
                bundle.putString("id", owner.sections.get(holder.getAdapterPosition()).id);
                playlistFragment.setArguments(bundle);
                openFragment(playlistFragment, owner.context.getString(R.string.playlist), owner.context.getString(R.string.playlist), 5);
                break;
            default:
                Fragment songListFragment = new AudioListFragment();
                Bundle songsBundle = new Bundle();
                // The absolute position counts from the RecyclerView's outermost adapter; it
                // matches getAdapterPosition unless adapters are concatenated.
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                songsBundle.putString("id", owner.sections.get(absoluteAdapterPosition).id);
                songListFragment.setArguments(songsBundle);
                // The heading is taken from the row's own title text, so this branch needs a
                // RecentListHolder; any other holder type throws ClassCastException.
                openFragment(songListFragment, owner.context.getString(R.string.songs), ((RecentListHolder) holder).title.getText().toString(), 5);
                break;
        }
    }

    /**
     * name serves as both the fragment tag and the back-stack entry name, title goes to the action
     * bar, and page goes to updateBadges.
     */
    private void openFragment(Fragment fragment, String name, String title, int page) {
        Context context = owner.context;
        FragmentActivity activity = (AppCompatActivity) context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The hide below indexes getFragments() by the back-stack count, which assumes one base
        // fragment plus one per entry: with 2 entries it hides the fragment at index 2. If those
        // counts differ it hides another fragment or throws IndexOutOfBoundsException.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hide the fragment currently on top before adding the new one
        transaction.hide(activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.fragment, fragment, name);
        transaction.addToBackStack(name);
        // commit only schedules the transaction, so the title and badge updates below run before
        // the new fragment is actually attached.
        transaction.commit();
        MainActivity mainActivity = (MainActivity) context;
        ActionBar actionBar = mainActivity.getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(title);
        mainActivity.updateBadges(page);
    }
}
