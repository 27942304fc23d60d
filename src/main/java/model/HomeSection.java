/*
 * A titled section with a type string and one list for each content kind. Every list starts empty
 * rather than null, so callers can add to or iterate any of them whatever the section's type.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;

import app.item.Category;
import app.item.PlaylistItem;
import app.model.Song;

public class HomeSection implements Serializable {

    public String id;
    /**
     * Boxed, so it may be null; compare with Boolean.TRUE.equals rather than unboxing it.
     */
    public Boolean homeFlag;
    public String title;
    public String type;
    public ArrayList<Song> songs = new ArrayList<>();
    public ArrayList<Artist> artists = new ArrayList<>();
    public ArrayList<EqualizerEvent> albums = new ArrayList<>();
    public ArrayList<PlaylistItem> playlists = new ArrayList<>();
    public ArrayList<Category> categories = new ArrayList<>();
    public ArrayList<BannerItem> banners = new ArrayList<>();

    public HomeSection(String id, Boolean homeFlag, String title, String type) {
        this.id = id;
        this.homeFlag = homeFlag;
        this.title = title;
        this.type = type;
    }
}
