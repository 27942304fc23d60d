/*
 * Runs one API request off the main thread and turns its JSON reply into model objects for one of
 * nine callback kinds, chosen by the constructor overload and kept in taskType. AsyncTask sets the
 * order: onPreExecute calls the callback's onStart on the main thread, doInBackground calls fetch
 * on a worker thread, and onPostExecute hands fetch's "1", "0" or "-2" to notifyListener back on
 * the main thread. fetch posts params through HttpHelper, reads what sits under the LANTEVIK_APP
 * key, and fills results, status and message, which notifyListener then passes to the callback.
 * The home kind instead builds screen sections into a DashboardFragment, may seed the shared
 * AppConfig.songs queue and can show an invalid-user dialog; the rating kind reports a rounded
 * average.
 */
package app.account;

import app.audio.MediaItemHandler;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sgpc.live.R;

import app.ads.ApiClient;
import app.callback.DialogDismissListener;
import app.callback.MultiCallback;
import app.callback.ResultHandler;
import config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import app.handler.MultiHandler;
import app.adapter.HomeSectionAdapter;
import app.listener.AlbumListener;
import listener.ArtistListener;
import listener.SongListListener;
import listener.CategoryResultCallback;
import listener.CollectionCallback;
import listener.RatingResultListener;
import model.Artist;
import model.BannerItem;
import app.item.Category;
import model.HomeSection;
import model.EqualizerEvent;
import model.NewsItem;
import app.item.PlaylistItem;
import app.model.Review;
import app.model.Song;
import app.network.ApiRequest;
import app.prefs.AppPreferences;
import app.music.home.DashboardFragment;
import helper.HttpHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Raw AsyncTask, so parameters, progress and result are all Object. Each switch on taskType
 * follows the same numbering as the constructors, and the default branch everywhere serves type 8,
 * the CollectionCallback kind. An AsyncTask instance runs once, so each request needs a new task.
 */
public final class MusicDataTask extends AsyncTask {
    /**
     * For every kind but 7 this is the ArrayList that fetch appends parsed items to and that
     * notifyListener hands to the callback unchanged. For kind 7 it holds the RatingResultListener
     * instead, so a cast to ArrayList there would fail.
     */
    public final Object results;
    /**
     * Request sent by every HttpHelper.post call in fetch and its helpers; the strings given to
     * execute are never read.
     */
    public final ApiRequest params;

    /**
     * Callback cast by onPreExecute and notifyListener according to taskType. Kind 7 overwrites it
     * during fetch with the success text of the reply, so after execution it holds a String rather
     * than a callback.
     */
    public Object listener;
    /**
     * Holds the success value of the last status record for the list kinds. The home fallback and
     * kind 7 store the MSG text here instead, and for the home kind it becomes the dialog message.
     */
    public String status;
    /**
     * Holds MSG for the list kinds, the success value in the home fallback (compared against
     * "-2"), and the rate_avg text for kind 7.
     */
    public String message;
    // Selects which response is parsed and which callback receives the result
    public final int taskType;

    /**
     * Type 7 stores its callback in results and reuses listener for response text. The first
     * argument is cast to RatingResultListener in onPreExecute and notifyListener, so it must implement
     * RatingResultListener or a ClassCastException follows. message starts as "0" because notifyListener
     * parses it as a number, so a response without rate_avg reports 0. listener starts as
     * "0" and is the success value passed on when the response array is empty.
     */
    public MusicDataTask(RatingResultListener results, ApiRequest apiRequest) {
        this.taskType = 7;
        this.status = "";
        this.message = "0";
        this.listener = "0";
        this.results = results;
        this.params = apiRequest;
    }

    // public constructors

    public MusicDataTask(AlbumListener listener, ApiRequest apiRequest) {
        this.taskType = 0;
        this.results = new ArrayList<>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.params = apiRequest;
    }

    /**
     * Kind 1, artists. Same defaults as the album kind; results starts empty so a reply with no
     * data elements yields an empty list.
     */
    public MusicDataTask(ArtistListener listener, ApiRequest apiRequest) {
        this.taskType = 1;
        this.results = new ArrayList<>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.params = apiRequest;
    }

    /**
     * Kind 2, songs, parsed by parseSongs.
     */
    public MusicDataTask(SongListListener listener, ApiRequest apiRequest) {
        this.taskType = 2;
        this.results = new ArrayList<>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.params = apiRequest;
    }

    /**
     * Kind 3, categories, parsed inline in fetch.
     */
    public MusicDataTask(CategoryResultCallback listener, ApiRequest apiRequest) {
        this.taskType = 3;
        this.results = new ArrayList<>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.params = apiRequest;
    }

    /**
     * Kind 4, the home screen. Unlike the list kinds, status starts empty and message starts as
     * "1"; the fallback in fetch overwrites both before notifyListener reads status for the
     * dialog.
     */
    public MusicDataTask(ResultHandler listener, ApiRequest apiRequest) {
        this.taskType = 4;
        this.results = new ArrayList<>();
        this.status = "";
        this.message = "1";
        this.listener = listener;
        this.params = apiRequest;
    }

    /**
     * Kind 5, news items, each built from a title and a URL.
     */
    public MusicDataTask(MultiCallback listener, ApiRequest apiRequest) {
        this.taskType = 5;
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.results = new ArrayList<>();
        this.params = apiRequest;
    }

    /**
     * Kind 6, reviews, each built from rate, message, user name and user profile.
     */
    public MusicDataTask(MultiHandler listener, ApiRequest apiRequest) {
        this.taskType = 6;
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.results = new ArrayList<>();
        this.params = apiRequest;
    }

    /**
     * Kind 8, playlists, which every switch reaches through its default branch.
     */
    public MusicDataTask(CollectionCallback listener, ApiRequest apiRequest) {
        this.taskType = 8;
        this.results = new ArrayList<>();
        this.status = "0";
        this.message = "";
        this.listener = listener;
        this.params = apiRequest;
    }

    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 0:
                ((AlbumListener) this.listener).onStart();
                break;
            case 1:
                ((ArtistListener) this.listener).onStart();
                break;
            case 2:
                ((SongListListener) this.listener).onStart();
                break;
            case 3:
                ((CategoryResultCallback) this.listener).onStart();
                break;
            case 4:
                ((ResultHandler) this.listener).onStart();
                break;
            case 5:
                ((MultiCallback) this.listener).onStart();
                break;
            case 6:
                ((MultiHandler) this.listener).onStart();
                break;
            case 7:
                ((RatingResultListener) this.results).onStart();
                break;
            default:
                ((CollectionCallback) this.listener).onStart();
                break;
        }
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Object[] args) {
        // Every branch is the same call. A varargs call on the raw AsyncTask type builds an
        // Object[], so the arguments are copied into the String[] the cast needs. fetch ignores
        // the values, because the request comes from params.
        args = java.util.Arrays.copyOf(args, args.length, String[].class);
        // Whatever fetch returns here becomes the result that AsyncTask delivers to onPostExecute
        // on the main thread.
        switch (this.taskType) {
            case 0:
                return fetch((String[]) args);
            case 1:
                return fetch((String[]) args);
            case 2:
                return fetch((String[]) args);
            case 3:
                return fetch((String[]) args);
            case 4:
                return fetch((String[]) args);
            case 5:
                return fetch((String[]) args);
            case 6:
                return fetch((String[]) args);
            case 7:
                return fetch((String[]) args);
            default:
                return fetch((String[]) args);
        }
    }

    /**
     * Returns "1" once the response has been read and parsed, and "0" when reading or parsing
     * throws; the home kind returns "-2" for an invalid-user status. Items added before a failure
     * stay in results. Each list kind treats an array element that carries "success" as a status
     * record and copies success and MSG into status and message, so the last one wins. Every other
     * element is treated as data.
     */
    public final String fetch(String... strArr) {
        String result;
        // Kinds 0 to 2 go to private helpers; the others parse inline. Each branch sets result and
        // breaks, so no case falls into the next.
        switch (this.taskType) {
            case 0:
                result = parseAlbums();
                break;
            case 1:
                result = parseArtists();
                break;
            case 2:
                result = parseSongs();
                break;
            case 3:
                try {
                    // Network and parsing share one try, so a failed post and a malformed body
                    // both end in "0" with no items added.
                    String response = HttpHelper.post(this.params);
                    // The reply must be a JSON object whose LANTEVIK_APP value is an array; an
                    // object or a missing key there throws and yields "0".
                    JSONArray items = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        if (!item.has("success")) {
                            String id = item.getString("cid");
                            String name = item.getString("category_name");
                            // Spaces are encoded before the empty check, so "my pic.png" becomes
                            // "my%20pic.png", while an empty value is replaced by the text "null"
                            // rather than left empty.
                            String image = item.getString("category_image").replace(" ", "%20");
                            if (image.equals("")) {
                                image = "null";
                            }
                            Category category = new Category(id, name, image);
                            ((ArrayList) this.results).add(category);
                        } else {
                            // A status record adds no category; if several appear, the last one's
                            // values are kept.
                            this.status = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    // Reported as success even when the array was empty, in which case the
                    // callback gets an empty list and the default status "0".
                    result = "1";
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "0";
                    break;
                }
            case 4:
                try {
                    // Same post as the list kinds, but the root is parsed separately so the nested
                    // try below can still read it when the object parse fails.
                    String response = HttpHelper.post(this.params);
                    JSONObject root = new JSONObject(response);
                    try {
                        // getJSONObject throws when LANTEVIK_APP is an array, and that throw is
                        // what sends the status response to the fallback below.
                        JSONObject data = root.getJSONObject("LANTEVIK_APP");
                        // Sections are appended in a fixed order: banners, recent, trending,
                        // artists, albums, then the server-defined sections. The banner section is
                        // added even when its array is empty, while the other fixed sections need
                        // at least one entry.
                        if (data.has("slider")) {
                            JSONArray sliderArray = data.getJSONArray("slider");
                            // Fixed sections get an empty id and false as the second argument;
                            // server sections below get their home_id and true.
                            HomeSection homeSection = new HomeSection("", (Boolean) false, "Home Banners", "slider");
                            ArrayList banners = new ArrayList();
                            // Every banner field is read with getString, so one missing field
                            // throws into the fallback catch and the sections appended so far stay
                            // in results.
                            for (int i = 0; i < sliderArray.length(); i++) {
                                JSONObject bannerObject = sliderArray.getJSONObject(i);
                                String bid = bannerObject.getString("bid");
                                String bannerTitle = bannerObject.getString("banner_title");
                                String bannerInfo = bannerObject.getString("banner_info");
                                String bannerImage = bannerObject.getString("banner_image");
                                BannerItem bannerItem = new BannerItem(bid, bannerTitle, bannerInfo, bannerImage);
                                banners.add(bannerItem);
                            }
                            homeSection.banners = banners;
                            ((ArrayList) this.results).add(homeSection);
                        }
                        if (data.has("recently_songs")) {
                            JSONArray recentArray = data.getJSONArray("recently_songs");
                            if (recentArray.length() > 0) {
                                HomeSection section = new HomeSection("", (Boolean) false, "Recently Played", "recent");
                                ArrayList<Song> songs = new ArrayList<>();
                                for (int i = 0; i < recentArray.length(); i++) {
                                    JSONObject songObject = recentArray.getJSONObject(i);
                                    String id = songObject.getString("id");
                                    String title = songObject.getString("audio_title");
                                    String audioUrl = songObject.getString("audio_url");
                                    String high = songObject.getString("audio_url_high");
                                    String low = songObject.getString("audio_url_low");
                                    // Song images get spaces encoded but, unlike artist and album
                                    // images, an empty value stays empty.
                                    String image = songObject.getString("image").replace(" ", "%20");
                                    String artist = songObject.getString("audio_artist");
                                    String description = songObject.getString("audio_description");
                                    String rating = songObject.getString("rate_avg");
                                    String views = songObject.getString("total_views");
                                    String downloads = songObject.getString("total_download");
                                    // The favourite flag must be a JSON boolean or the text "true"
                                    // or "false"; anything else throws.
                                    boolean favorite = songObject.getBoolean("is_favourite");
                                    // The description is passed twice, filling two adjacent
                                    // constructor parameters with the same value.
                                    Song song = new Song(id, artist, audioUrl, high, low, image, title, description, description, rating, views, downloads, Boolean.valueOf(favorite));
                                    songs.add(song);
                                }
                                section.songs = songs;
                                ((ArrayList) this.results).add(section);
                            }
                        }
                        if (data.has("trending_songs")) {
                            JSONArray trendingArray = data.getJSONArray("trending_songs");
                            if (trendingArray.length() > 0) {
                                // Built the same way as the recent section, from the
                                // trending_songs array.
                                HomeSection trendingSection = new HomeSection("", (Boolean) false, "Trending Songs", "trending");
                                ArrayList<Song> trendingSongs = new ArrayList<>();
                                for (int i = 0; i < trendingArray.length(); i++) {
                                    JSONObject songObject = trendingArray.getJSONObject(i);
                                    String id2 = songObject.getString("id");
                                    String title2 = songObject.getString("audio_title");
                                    String audioUrl2 = songObject.getString("audio_url");
                                    String high2 = songObject.getString("audio_url_high");
                                    String low2 = songObject.getString("audio_url_low");
                                    String image2 = songObject.getString("image").replace(" ", "%20");
                                    String artist2 = songObject.getString("audio_artist");
                                    String description2 = songObject.getString("audio_description");
                                    String rating2 = songObject.getString("rate_avg");
                                    String views2 = songObject.getString("total_views");
                                    String downloads2 = songObject.getString("total_download");
                                    boolean favorite2 = songObject.getBoolean("is_favourite");
                                    Song song2 = new Song(id2, artist2, audioUrl2, high2, low2, image2, title2, description2, description2, rating2, views2, downloads2, Boolean.valueOf(favorite2));
                                    trendingSongs.add(song2);
                                }
                                trendingSection.songs = trendingSongs;
                                ((ArrayList) this.results).add(trendingSection);
                            }
                        }
                        if (data.has("home_artist")) {
                            JSONArray artistArray = data.getJSONArray("home_artist");
                            if (artistArray.length() > 0) {
                                HomeSection artistSection = new HomeSection("", (Boolean) false, "Artist", "artist");
                                ArrayList<Artist> artists = new ArrayList<>();
                                for (int i = 0; i < artistArray.length(); i++) {
                                    JSONObject artistObject = artistArray.getJSONObject(i);
                                    String id = artistObject.getString("id");
                                    String name = artistObject.getString("artist_name");
                                    // Artist images follow the category rule: spaces encoded,
                                    // empty replaced by "null".
                                    String image3 = artistObject.getString("artist_image").replace(" ", "%20");
                                    if (image3.equals("")) {
                                        image3 = "null";
                                    }
                                    Artist artist3 = new Artist(id, name, image3);
                                    artists.add(artist3);
                                }
                                artistSection.artists = artists;
                                ((ArrayList) this.results).add(artistSection);
                            }
                        }
                        if (data.has("home_album")) {
                            JSONArray albumArray = data.getJSONArray("home_album");
                            if (albumArray.length() > 0) {
                                HomeSection albumSection = new HomeSection("", (Boolean) false, "Album", "album");
                                ArrayList<EqualizerEvent> albums = new ArrayList<>();
                                for (int i = 0; i < albumArray.length(); i++) {
                                    JSONObject albumObject = albumArray.getJSONObject(i);
                                    String aid = albumObject.getString("aid");
                                    String albumName = albumObject.getString("album_name");
                                    String image4 = albumObject.getString("album_image").replace(" ", "%20");
                                    if (image4.equals("")) {
                                        image4 = "null";
                                    }
                                    // Albums are stored as EqualizerEvent objects whose fourth
                                    // argument is always empty in this task.
                                    EqualizerEvent musicItem = new EqualizerEvent(aid, albumName, image4, "");
                                    albums.add(musicItem);
                                }
                                albumSection.albums = albums;
                                ((ArrayList) this.results).add(albumSection);
                            }
                        }
                        // Each server section is appended once its content is parsed, in the order
                        // the server lists them.
                        if (data.has("home_sections")) {
                            JSONArray sectionArray = data.getJSONArray("home_sections");
                            for (int i = 0; i < sectionArray.length(); i++) {
                                JSONObject sectionObject = sectionArray.getJSONObject(i);
                                String homeId = sectionObject.getString("home_id");
                                String homeTitle = sectionObject.getString("home_title");
                                String homeType = sectionObject.getString("home_type");
                                HomeSection homeSection2 = new HomeSection(homeId, (Boolean) true, homeTitle, homeType);
                                // home_content is read before the type is checked, so even a
                                // section of unknown type must carry it or the whole object parse
                                // fails.
                                JSONArray contentArray = sectionObject.getJSONArray("home_content");
                                int c;
                                // Maps the home_type text to a branch code. For example "playlist"
                                // gives 2 and fills playlists, while an unrecognised type gives
                                // -1, fills no list, and the section is still appended.
                                switch (homeType) {
                                    case "artist":
                                        c = 3;
                                        break;
                                    case "song":
                                        c = 1;
                                        break;
                                    case "category":
                                        c = 0;
                                        break;
                                    case "album":
                                        c = 4;
                                        break;
                                    case "playlist":
                                        c = 2;
                                        break;
                                    default:
                                        c = -1;
                                        break;
                                }
                                // Codes 0 to 4 select categories, songs, playlists, artists and
                                // albums; the nesting tests them one by one, so code 0 lands in
                                // the outermost else branch.
                                if (c != 0) {
                                    if (c != 1) {
                                        if (c != 2) {
                                            if (c != 3) {
                                                if (c == 4) {
                                                    ArrayList<EqualizerEvent> albums = new ArrayList<>();
                                                    for (int j = 0; j < contentArray.length(); j++) {
                                                        JSONObject contentObject = contentArray.getJSONObject(j);
                                                        String postId = contentObject.getString("post_id");
                                                        String postTitle = contentObject.getString("post_title");
                                                        // Server section items use post_id, post_title and
                                                        // post_image, and their images are used as received,
                                                        // with no space encoding or "null" replacement.
                                                        String postImage = contentObject.getString("post_image");
                                                        EqualizerEvent musicItem = new EqualizerEvent(postId, postTitle, postImage, "");
                                                        albums.add(musicItem);
                                                    }
                                                    homeSection2.albums = albums;
                                                }
                                            } else {
                                                ArrayList<Artist> artists = new ArrayList<>();
                                                for (int j = 0; j < contentArray.length(); j++) {
                                                    JSONObject contentObject = contentArray.getJSONObject(j);
                                                    String postId2 = contentObject.getString("post_id");
                                                    String postTitle2 = contentObject.getString("post_title");
                                                    String postImage2 = contentObject.getString("post_image");
                                                    Artist artist4 = new Artist(postId2, postTitle2, postImage2);
                                                    artists.add(artist4);
                                                }
                                                homeSection2.artists = artists;
                                            }
                                        } else {
                                            ArrayList<PlaylistItem> playlists = new ArrayList<>();
                                            for (int j = 0; j < contentArray.length(); j++) {
                                                JSONObject contentObject = contentArray.getJSONObject(j);
                                                String postId3 = contentObject.getString("post_id");
                                                String postTitle3 = contentObject.getString("post_title");
                                                String postImage3 = contentObject.getString("post_image");
                                                PlaylistItem playlistItem = new PlaylistItem(postId3, postTitle3, postImage3);
                                                playlists.add(playlistItem);
                                            }
                                            homeSection2.playlists = playlists;
                                        }
                                    } else {
                                        ArrayList<Song> songs = new ArrayList<>();
                                        for (int j = 0; j < contentArray.length(); j++) {
                                            JSONObject contentObject = contentArray.getJSONObject(j);
                                            String id2 = contentObject.getString("id");
                                            String title = contentObject.getString("audio_title");
                                            String audioUrl = contentObject.getString("audio_url");
                                            String audioUrlHigh = contentObject.getString("audio_url_high");
                                            String audioUrlLow = contentObject.getString("audio_url_low");
                                            String songImage = contentObject.getString("image").replace(" ", "%20");
                                            String audioArtist = contentObject.getString("audio_artist");
                                            String audioDescription = contentObject.getString("audio_description");
                                            String rate = contentObject.getString("rate_avg");
                                            String totalViews = contentObject.getString("total_views");
                                            String totalDownloads = contentObject.getString("total_download");
                                            boolean isFavorite = contentObject.getBoolean("is_favourite");
                                            Song song3 = new Song(id2, audioArtist, audioUrl, audioUrlHigh, audioUrlLow, songImage, title, audioDescription, audioDescription, rate, totalViews, totalDownloads, Boolean.valueOf(isFavorite));
                                            songs.add(song3);
                                        }
                                        homeSection2.songs = songs;
                                    }
                                } else {
                                    ArrayList<Category> categories = new ArrayList<>();
                                    for (int j = 0; j < contentArray.length(); j++) {
                                        JSONObject contentObject = contentArray.getJSONObject(j);
                                        String postId4 = contentObject.getString("post_id");
                                        String postTitle4 = contentObject.getString("post_title");
                                        String postImage4 = contentObject.getString("post_image");
                                        Category category2 = new Category(postId4, postTitle4, postImage4);
                                        categories.add(category2);
                                    }
                                    homeSection2.categories = categories;
                                }
                                ((ArrayList) this.results).add(homeSection2);
                            }
                        }
                        // Reached only when every present key parsed; sections are already in
                        // results.
                        result = "1";
                        break;
                    } catch (Exception e1) {
                        // Read the status from the first element when the response body is an array
                        JSONObject statusObject = root.getJSONArray("LANTEVIK_APP").getJSONObject(0);
                        // This is reached when the root key is an array, and also when any field
                        // inside the object parse is missing. Sections appended before such a
                        // failure stay in results, and the task still reports "1", or "-2" for an
                        // invalid-user status. Here success goes into message and MSG into status,
                        // and the home screen later shows status as the dialog text. If the root
                        // holds no array either, the exception reaches the outer catch and the
                        // result is "0".
                        this.message = statusObject.getString("success");
                        this.status = statusObject.getString("MSG");
                        e1.printStackTrace();
                        // For example success "-2" returns "-2" and opens the invalid-user dialog,
                        // while success "0" still returns "1", so the home screen shows whatever
                        // sections were appended, or the no-data message if none were.
                        result = this.message.equals("-2") ? "-2" : "1";
                        break;
                    }
                } catch (Exception e2) {
                    // Reached when the post fails, the body is not a JSON object, or the fallback
                    // finds neither an object nor an array under the root key.
                    e2.printStackTrace();
                    result = "0";
                    break;
                }
            case 5:
                try {
                    String response = HttpHelper.post(this.params);
                    JSONArray items = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        if (!item.has("success")) {
                            // The id is read and its value dropped, but getString still throws
                            // when it is missing, which ends parsing with "0".
                            item.getString("id");
                            // News items keep only the title and URL from each element.
                            NewsItem newsItem = new NewsItem(item.getString("news_title"), item.getString("news_url"));
                            ((ArrayList) this.results).add(newsItem);
                        } else {
                            this.status = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    result = "1";
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "0";
                    break;
                }
            case 6:
                try {
                    String response = HttpHelper.post(this.params);
                    JSONArray items = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        if (!item.has("success")) {
                            // As with news, the id must be present even though its value is
                            // discarded.
                            item.getString("id");
                            // Argument order is rate, message, user name, then profile.
                            Review review = new Review(item.getString("rate"), item.getString("message"), item.getString("user_name"), item.getString("user_profile"));
                            ((ArrayList) this.results).add(review);
                        } else {
                            this.status = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    result = "1";
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "0";
                    break;
                }
            case 7: {
                // The post sits outside the try, so here only JSON failures are turned into "0".
                String response = HttpHelper.post(this.params);
                try {
                    JSONArray items = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        // Each element overwrites listener and status, so with several elements
                        // the last one wins. A missing success or MSG throws after earlier
                        // elements have already been copied, and the task reports "0".
                        this.listener = item.getString("success");
                        this.status = item.getString("MSG");
                        if (item.has("rate_avg")) {
                            // Number text that notifyListener rounds to whole stars on the main
                            // thread. For example, "4" gives 4 and "4.3" gives 4.
                            this.message = item.getString("rate_avg");
                        }
                    }
                    result = "1";
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "0";
                    break;
                }
            }
            default:
                try {
                    // Playlist kind, reached for type 8.
                    String response = HttpHelper.post(this.params);
                    JSONArray items = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        if (!item.has("success")) {
                            String id = item.getString("pid");
                            String name = item.getString("playlist_name");
                            // Playlist images are not space-encoded; only an empty value is
                            // replaced by "null".
                            String image = item.getString("playlist_image");
                            if (image.equals("")) {
                                image = "null";
                            }
                            PlaylistItem playlistItem = new PlaylistItem(id, name, image);
                            ((ArrayList) this.results).add(playlistItem);
                        } else {
                            this.status = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    result = "1";
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "0";
                    break;
                }
        }
        // Every branch assigns result before breaking, so a value is always returned unless kind
        // 7's post throws.
        return result;
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.taskType) {
            case 0:
                notifyListener((String) result);
                break;
            case 1:
                notifyListener((String) result);
                break;
            case 2:
                notifyListener((String) result);
                break;
            case 3:
                notifyListener((String) result);
                break;
            case 4:
                notifyListener((String) result);
                break;
            case 5:
                notifyListener((String) result);
                break;
            case 6:
                notifyListener((String) result);
                break;
            case 7:
                notifyListener((String) result);
                break;
            default:
                notifyListener((String) result);
                break;
        }
    }

    /**
     * str is the "1", "0" or "-2" returned by fetch. Each list callback receives this task's own
     * results list.
     */
    public final void notifyListener(String str) {
        switch (this.taskType) {
            case 0:
                ((AlbumListener) this.listener).onEnd(str, this.status, this.message, (ArrayList) this.results);
                super.onPostExecute(str);
                break;
            case 1:
                ((ArtistListener) this.listener).onEnd(str, this.status, this.message, (ArrayList) this.results);
                super.onPostExecute(str);
                break;
            case 2:
                ((SongListListener) this.listener).onEnd(str, this.status, this.message, (ArrayList) this.results);
                super.onPostExecute(str);
                break;
            case 3:
                ((CategoryResultCallback) this.listener).onEnd(str, this.status, this.message, (ArrayList) this.results);
                super.onPostExecute(str);
                break;
            case 4:
                // Unlike the list kinds, this branch updates the screen itself; the handler's
                // target must be a DashboardFragment or the cast throws.
                ResultHandler resultHandler = (ResultHandler) this.listener;
                String status = this.status;
                ArrayList homeSections = (ArrayList) this.results;
                DashboardFragment homeFragment = (DashboardFragment) resultHandler.getTarget();
                // When the fragment is detached, getActivity returns null and nothing on screen
                // changes, including the progress bar.
                if (homeFragment.getActivity() != null) {
                    if (str.equals("1")) {
                        // Seeds the global play queue only while it is empty. The songs of the
                        // first section that has any are appended, and its first song is posted on
                        // the event bus. The loop stops after that section whether or not the post
                        // throws.
                        if (AppConfig.songs.isEmpty() && !homeSections.isEmpty()) {
                            for (int i = 0; i < homeSections.size(); i++) {
                                // Sections without songs are skipped. Each section's songs list is
                                // read here, so this relies on every section having a non-null
                                // list.
                                if (!((HomeSection) homeSections.get(i)).songs.isEmpty()) {
                                    ArrayList queue = AppConfig.songs;
                                    queue.addAll(((HomeSection) homeSections.get(i)).songs);
                                    try {
                                        EventBus.getDefault().post(queue.get(0));
                                        break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                            }
                        }
                        // New sections are appended to the fragment's existing list rather than
                        // replacing it, and the ads placeholder with id "100" is added last when
                        // ads are enabled.
                        if (!homeSections.isEmpty()) {
                            homeFragment.sections.addAll(homeSections);
                            if (AppConfig.isAdsEnabled) {
                                homeFragment.sections.add(new HomeSection("100", (Boolean) false, "ads", "ads"));
                            }
                            FragmentActivity activity = homeFragment.getActivity();
                            ArrayList sections = homeFragment.sections;
                            // A fresh adapter is built on each successful load and replaces the
                            // one on the recycler view. Its fields are assigned directly, and its
                            // media handler is created with this same adapter.
                            HomeSectionAdapter playlistPanelHolder = new HomeSectionAdapter();
                            playlistPanelHolder.position = 0;
                            playlistPanelHolder.firstLoad = Boolean.TRUE;
                            MediaItemHandler mediaItemHandler = new MediaItemHandler(playlistPanelHolder, 2);
                            playlistPanelHolder.context = activity;
                            playlistPanelHolder.sections = sections;
                            playlistPanelHolder.apiClient = new ApiClient(activity, mediaItemHandler);
                            homeFragment.adapter = playlistPanelHolder;
                            homeFragment.recyclerView.setAdapter(playlistPanelHolder);
                            homeFragment.updateEmptyView();
                        } else {
                            // A "1" with no sections means the request worked but returned
                            // nothing, so the no-data message is shown instead of the server
                            // error.
                            homeFragment.errorMessage = homeFragment.getString(R.string.error_no_data_found);
                            homeFragment.updateEmptyView();
                        }
                    } else if (str.equals("-2")) {
                        Context context = homeFragment.getActivity();
                        Dialog dialog = new Dialog(context);
                        // No title bar. Android requires this before setContentView
                        // and throws if it comes after.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_verify);
                        // Not cancelable, so back presses and outside touches leave it open; only
                        // the close icon and the done button dismiss it.
                        dialog.setCancelable(false);
                        TextView tvDialogTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
                        TextView tvDialogMessage = (TextView) dialog.findViewById(R.id.tv_dialog_message);
                        tvDialogTitle.setText(context.getString(R.string.invalid_user));
                        // status holds the server's MSG text here, stored there by the fallback in
                        // fetch.
                        tvDialogMessage.setText(status);
                        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 8));
                        dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissListener(dialog, 9));
                        Window window = dialog.getWindow();
                        // Throws NullPointerException if the dialog has no window, before any
                        // styling is applied.
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                        dialog.show();
                        // Full width and content height.
                        // It is applied after show().
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        // Reached for "0", meaning the request or the parse threw.
                        homeFragment.errorMessage = homeFragment.getString(R.string.error_server);
                        homeFragment.updateEmptyView();
                    }
                    // The spinner is hidden for every outcome once the fragment is
                    // attached.
                    homeFragment.progressBar.setVisibility(View.GONE);
                }
                super.onPostExecute(str);
                break;
            case 5:
                ((MultiCallback) this.listener).onEnd(str, this.status, this.message, (ArrayList) this.results);
                super.onPostExecute(str);
                break;
            case 6:
                ((MultiHandler) this.listener).onEnd(str, this.status, this.message, (ArrayList) this.results);
                super.onPostExecute(str);
                break;
            case 7:
                ((RatingResultListener) this.results).onEnd(Math.round(Float.parseFloat(this.message)), String.valueOf(str), (String) this.listener, this.status);
                super.onPostExecute(str);
                break;
            default:
                ((CollectionCallback) this.listener).onEnd(str, this.status, this.message, (ArrayList) this.results);
                super.onPostExecute(str);
                break;
        }
    }

    /**
     * Album list parser for kind 0, with the same status-record and "1"/"0" rules as fetch.
     */
    private String parseAlbums() {
        try {
            String response = HttpHelper.post(this.params);
            JSONArray items = new JSONObject(response).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!item.has("success")) {
                    String aid = item.getString("aid");
                    String albumName = item.getString("album_name");
                    // Spaces are encoded first and an empty value becomes "null", so the result is
                    // never an empty string.
                    String imageUrl = item.getString("album_image").replace(" ", "%20");
                    if (imageUrl.equals("")) {
                        imageUrl = "null";
                    }
                    EqualizerEvent album = new EqualizerEvent(aid, albumName, imageUrl, "");
                    ((ArrayList<EqualizerEvent>) this.results).add(album);
                } else {
                    this.status = item.getString("success");
                    this.message = item.getString("MSG");
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Artist list parser for kind 1; each data element must carry id, artist_name and
     * artist_image.
     */
    private String parseArtists() {
        try {
            String response = HttpHelper.post(this.params);
            JSONArray items = new JSONObject(response).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!item.has("success")) {
                    String id = item.getString("id");
                    String name = item.getString("artist_name");
                    String imageUrl = item.getString("artist_image").replace(" ", "%20");
                    if (imageUrl.equals("")) {
                        imageUrl = "null";
                    }
                    Artist artist = new Artist(id, name, imageUrl);
                    ((ArrayList<Artist>) this.results).add(artist);
                } else {
                    this.status = item.getString("success");
                    this.message = item.getString("MSG");
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Song list parser for kind 2. It accepts either a flat array of songs or an array whose first
     * element wraps them in songs_list.
     */
    private String parseSongs() {
        try {
            String response = HttpHelper.post(this.params);
            JSONArray items = new JSONObject(response).getJSONArray("LANTEVIK_APP");
            // For example {"LANTEVIK_APP":[{"songs_list":[...]}]} swaps in the inner array, and
            // the remaining outer elements, status records included, are then ignored.
            if (items.length() > 0) {
                JSONObject firstItem = items.getJSONObject(0);
                if (firstItem.has("songs_list")) {
                    items = firstItem.getJSONArray("songs_list");
                }
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!item.has("success")) {
                    String id = item.getString("id");
                    String title = item.getString("audio_title");
                    String audioUrl = item.getString("audio_url");
                    String audioUrlHigh = item.getString("audio_url_high");
                    String audioUrlLow = item.getString("audio_url_low");
                    String image = item.getString("image").replace(" ", "%20");
                    String artist = item.getString("audio_artist");
                    String description = item.getString("audio_description");
                    String rating = item.getString("rate_avg");
                    String views = item.getString("total_views");
                    String downloads = item.getString("total_download");
                    boolean isFavorite = item.getBoolean("is_favourite");
                    // The favourite flag is passed as a primitive and autoboxed, which gives the
                    // same Boolean as the valueOf calls in the home parser.
                    Song song = new Song(id, artist, audioUrl, audioUrlHigh, audioUrlLow, image, title, description, description, rating, views, downloads, isFavorite);
                    ((ArrayList<Song>) this.results).add(song);
                } else {
                    this.status = item.getString("success");
                    this.message = item.getString("MSG");
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }
}
