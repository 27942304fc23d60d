/*
 * Serializable song record with stream URLs in three qualities, display text, counters kept as
 * strings, and per-user flags.
 */
package app.model;

import java.io.Serializable;

public class Song implements Serializable {

    public String id;
    public String artist;
    public String url;
    public String highQualityUrl;
    public String mediumQualityUrl;
    public String image;
    public String title;
    public String description;
    public String lyrics;
    public String averageRating;
    public String views;
    public String downloads;
    public boolean isFavourite;
    /**
     * Neither constructor sets these, so a new song always starts with userRating and totalRate at
     * "0" and isDownloaded false.
     */
    public String userRating = "0";
    public String totalRate = "0";
    public boolean isDownloaded;

    public Song(String id, String artist, String url, String highQualityUrl, String mediumQualityUrl, String image,
                String title, String description, String lyrics, String averageRating, String views,
                String downloads, Boolean isFavourite) {
        this.id = id;
        this.artist = artist;
        this.url = url;
        this.highQualityUrl = highQualityUrl;
        this.mediumQualityUrl = mediumQualityUrl;
        this.image = image;
        this.title = title;
        this.description = description;
        this.lyrics = lyrics;
        this.averageRating = averageRating;
        this.views = views;
        this.downloads = downloads;
        // Boolean.TRUE.equals turns a null isFavourite into false instead of failing on unboxing.
        this.isFavourite = Boolean.TRUE.equals(isFavourite);
    }

    public Song(String id, String artist, String url, String title) {
        // Fills the other URLs, image, description and lyrics with empty text and the three
        // counters with "0", so only the four given values can be null.
        this(id, artist, url, "", "", "", title, "", "", "0", "0", "0", false);
    }
}
