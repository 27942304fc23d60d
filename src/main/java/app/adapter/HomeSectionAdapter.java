/*
 * Turns a list of HomeSection records into home screen rows. getItemViewType maps each section's
 * type string, plus its homeFlag, to one of twelve view types. onCreateViewHolder inflates the
 * slider, ads or generic section layout with a matching holder, and onBindViewHolder fills the
 * title and gives the nested horizontal list an adapter and tap listeners for that type. Tap
 * listeners receive this adapter and the holder and reach apiClient through updateTab, which
 * copies selectedPosition into position before asking for an interstitial. When searchResults is
 * set, every see-all button is rewired to open a search tab instead.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.ApiClient;
import app.bridge.MultiHandler;
import app.home.AlbumListHolder;
import app.home.ArtistSectionHolder;
import app.home.AudioListAdapter;
import app.home.BannerSliderHolder;
import app.home.CategoryClickListener;
import app.home.EmptyStateHolder;
import app.home.GenreListHolder;
import app.home.HomeGridAdapter;
import app.home.HomeItemAdapter;
import app.home.HomeListAdapter;
import app.home.NavigationClickListener;
import app.home.PlaylistSectionHolder;
import app.home.RecentListHolder;
import app.home.SongListHolder;
import app.home.TabSelectListener;
import app.home.TrendingItemAdapter;
import app.home.TrendingSectionHolder;
import app.view.ViewInflater;
import model.HomeSection;

/**
 * The home screen's sections in the order of sections: banners, recent, trending, artists,
 * albums, the server's sections and the ads slot. Each has its title, a nested horizontal list
 * and "see all". Taps on a section's items go through the ad gate of apiClient; its
 * MediaItemHandler then opens the item of sections[position] (or plays, for songs).
 */
public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * ARTISTS and ALBUMS are plain sections, while HOME_ARTISTS and HOME_ALBUMS are the same types
     * with homeFlag true; each has its own holder and list adapter.
     */
    private static final int SLIDER = 0, RECENT = 1, TRENDING = 2, ARTISTS = 3, ALBUMS = 4, SONGS = 5,
            CATEGORIES = 6, HOME_ARTISTS = 7, HOME_ALBUMS = 8, PLAYLISTS = 9, ADS = 10, OTHER = 11;

    /**
     * No constructor sets these fields, so context, sections and apiClient must be assigned before
     * the adapter is attached, because creating and binding rows read them.
     */
    public Context context;
    public ArrayList<HomeSection> sections;
    // Section of the item being opened; the tab and item listeners set selectedPosition.
    public int position;
    public int selectedPosition;
    public Boolean firstLoad;
    /**
     * Used both for the interstitial gate in updateTab and for the banner in the ads row.
     */
    public ApiClient apiClient;
    // Set by SearchHomeFragment: the sections are search results.
    public boolean searchResults;
    public void updateTab(int index, String name) {
        // position must be copied before showInterAd, because the gate's handler opens the item of
        // sections[position]. index and name are passed through unchanged.
        position = selectedPosition;
        apiClient.showInterAd(index, name);
    }

    @Override
    public int getItemViewType(int i) {
        HomeSection section = sections.get(i);
        // Boolean.TRUE.equals treats a null homeFlag as false, so only an explicit true selects
        // the HOME_ variants.
        boolean fromServer = Boolean.TRUE.equals(section.homeFlag);
        // section.type must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (section.type) {
            case "slider":
                return SLIDER;
            case "recent":
                return RECENT;
            case "trending":
                return TRENDING;
            case "artist":
                return fromServer ? HOME_ARTISTS : ARTISTS;
            case "album":
                return fromServer ? HOME_ALBUMS : ALBUMS;
            case "song":
                return SONGS;
            case "category":
                return CATEGORIES;
            case "playlist":
                return PLAYLISTS;
            case "ads":
                return ADS;
            default:
                // Unknown types get OTHER, which is built as a generic section and shows only its
                // title.
                return OTHER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Slider and ad rows have their own layouts and return before the generic section layout
        // is inflated.
        if (viewType == SLIDER) {
            View view = ViewInflater.inflate(parent, R.layout.layout_home_slider, parent, false);
            BannerSliderHolder holder = new BannerSliderHolder(view);
            holder.pager = view.findViewById(R.id.vp_home_banner);
            return holder;
        }
        if (viewType == ADS) {
            View view = ViewInflater.inflate(parent, R.layout.layout_home_ads, parent, false);
            EmptyStateHolder holder = new EmptyStateHolder(view);
            holder.container = view.findViewById(R.id.ll_home_ads);
            return holder;
        }
        View view = ViewInflater.inflate(parent, R.layout.layout_home_section, parent, false);
        LinearLayout container = view.findViewById(R.id.ll_home_section);
        TextView title = view.findViewById(R.id.tv_home_section_title);
        RecyclerView list = view.findViewById(R.id.rv_home_section);
        // Each section row gets its own horizontal LinearLayoutManager, because one manager cannot
        // be attached to two RecyclerViews.
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        switch (viewType) {
            case RECENT: {
                SongListHolder holder = new SongListHolder(view);
                holder.container = container;
                holder.title = title;
                holder.list = list;
                return holder;
            }
            case TRENDING: {
                TrendingSectionHolder holder = new TrendingSectionHolder(view);
                holder.container = container;
                holder.title = title;
                holder.list = list;
                return holder;
            }
            case ARTISTS: {
                ArtistSectionHolder holder = new ArtistSectionHolder(view);
                holder.container = container;
                holder.title = title;
                holder.list = list;
                return holder;
            }
            case ALBUMS: {
                // Album and home-artist holders name the list field recyclerView instead of list,
                // but it is the same nested view.
                AlbumSectionViewHolder holder = new AlbumSectionViewHolder(view);
                holder.container = container;
                holder.title = title;
                holder.recyclerView = list;
                return holder;
            }
            case SONGS: {
                RecentListHolder holder = new RecentListHolder(view);
                holder.container = container;
                holder.title = title;
                holder.list = list;
                return holder;
            }
            case CATEGORIES: {
                GenreListHolder holder = new GenreListHolder(view);
                holder.container = container;
                holder.title = title;
                holder.list = list;
                return holder;
            }
            case HOME_ARTISTS: {
                ListSectionViewHolder holder = new ListSectionViewHolder(view);
                holder.container = container;
                holder.title = title;
                holder.recyclerView = list;
                return holder;
            }
            case HOME_ALBUMS: {
                AlbumListHolder holder = new AlbumListHolder(view);
                holder.container = container;
                holder.title = title;
                holder.list = list;
                return holder;
            }
            case PLAYLISTS: {
                PlaylistSectionHolder holder = new PlaylistSectionHolder(view);
                holder.container = container;
                holder.title = title;
                holder.list = list;
                return holder;
            }
            default: {
                // OTHER and any unmatched value use the plain header holder.
                ListHeaderViewHolder holder = new ListHeaderViewHolder(view);
                holder.container = container;
                holder.title = title;
                holder.recyclerView = list;
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        HomeSection section = sections.get(i);
        // The type is recomputed from the section at i. The casts below rely on the holder having
        // been created for that same type.
        int viewType = getItemViewType(i);
        if (viewType == SLIDER) {
            BannerSliderHolder sliderHolder = (BannerSliderHolder) holder;
            // A new pager adapter is built from the section's banners on every bind.
            sliderHolder.adapter = new BannerPagerAdapter(context, section.banners);
            sliderHolder.pager.setAdapter(sliderHolder.adapter);
            return;
        }
        if (viewType == ADS) {
            // The ads row shows a banner for the "home" placement on every bind, and nothing else
            // in the row is set.
            apiClient.showBannerAd(((EmptyStateHolder) holder).container, "home");
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_home_section_title)).setText(section.title);
        // Views are looked up from itemView rather than holder fields, so this code serves every
        // section holder type.
        RecyclerView list = holder.itemView.findViewById(R.id.rv_home_section);
        View seeAll = holder.itemView.findViewById(R.id.tv_home_section_all);
        // Made visible on every bind; only the default branch below hides it.
        seeAll.setVisibility(View.VISIBLE);
        // Song rows play their section from the tapped row (MultiHandler fills the queue).
        MultiHandler songPlayer = new MultiHandler(holder, this);
        switch (viewType) {
            case RECENT:
                list.setAdapter(new AudioListAdapter(context, section.songs, songPlayer, 0));
                // Recent and trending see-all use NavigationClickListener with 1 and 0, while the
                // other sections use CategoryClickListener with their tab number.
                seeAll.setOnClickListener(new NavigationClickListener(this, 1));
                break;
            case TRENDING: {
                TrendingSectionHolder trendingHolder = (TrendingSectionHolder) holder;
                trendingHolder.adapter = new TrendingItemAdapter(context, section.songs, songPlayer);
                list.setAdapter(trendingHolder.adapter);
                seeAll.setOnClickListener(new NavigationClickListener(this, 0));
                break;
            }
            case ARTISTS: {
                ArtistSectionHolder artistHolder = (ArtistSectionHolder) holder;
                // Item taps pass the same number as the section's see-all listener: categories 0,
                // artists 1, albums 2, playlists 3.
                artistHolder.adapter = new HomeItemAdapter(context, section.artists, 1, new TabSelectListener(this, holder, 1));
                list.setAdapter(artistHolder.adapter);
                seeAll.setOnClickListener(new CategoryClickListener(this, holder, 1));
                break;
            }
            case ALBUMS: {
                AlbumSectionViewHolder albumHolder = (AlbumSectionViewHolder) holder;
                albumHolder.adapter = new HomeGridAdapter(context, section.albums, new TabSelectListener(this, holder, 2));
                list.setAdapter(albumHolder.adapter);
                seeAll.setOnClickListener(new CategoryClickListener(this, holder, 2));
                break;
            }
            case SONGS:
                // Song rows get songPlayer's onClick as a method reference rather than the handler
                // object itself.
                list.setAdapter(new SongListAdapter(context, section.songs, songPlayer::onClick));
                seeAll.setOnClickListener(new CategoryClickListener(this, holder, 4));
                break;
            case CATEGORIES:
                list.setAdapter(new HomeGridAdapter(context, section.categories, new TabSelectListener(this, holder, 0)));
                seeAll.setOnClickListener(new CategoryClickListener(this, holder, 0));
                break;
            case HOME_ARTISTS: {
                ListSectionViewHolder artistHolder = (ListSectionViewHolder) holder;
                // Home-flagged sections use HomeListAdapter with CategoryTabListener in place of
                // the grid or item adapters with TabSelectListener.
                artistHolder.adapter = new HomeListAdapter(context, section.artists, new CategoryTabListener(this, holder, 1));
                list.setAdapter(artistHolder.adapter);
                seeAll.setOnClickListener(new CategoryClickListener(this, holder, 1));
                break;
            }
            case HOME_ALBUMS:
                list.setAdapter(new HomeListAdapter(context, section.albums, new CategoryTabListener(this, holder, 2)));
                seeAll.setOnClickListener(new CategoryClickListener(this, holder, 2));
                break;
            case PLAYLISTS: {
                PlaylistSectionHolder playlistHolder = (PlaylistSectionHolder) holder;
                // Playlists reuse HomeItemAdapter, passing 3 where the artist section passes 1.
                playlistHolder.adapter = new HomeItemAdapter(context, section.playlists, 3, new TabSelectListener(this, holder, 3));
                list.setAdapter(playlistHolder.adapter);
                seeAll.setOnClickListener(new CategoryClickListener(this, holder, 3));
                break;
            }
            default:
                // A section type the app does not know: its title only.
                seeAll.setVisibility(View.GONE);
                break;
        }
        // This runs after the switch, so it replaces any see-all listener set above, including on
        // OTHER rows whose button stays hidden.
        if (searchResults) {
            // In search results "see all" opens the search screen of the section's kind.
            int tab = List.of("category", "artist", "album", "playlist").indexOf(section.type);
            seeAll.setOnClickListener(new TabOpenClickListener(this, tab < 0 ? 4 : tab));
        }
    }

    @Override
    public int getItemCount() {
        // A null sections list shows no rows instead of throwing.
        return sections == null ? 0 : sections.size();
    }
}
