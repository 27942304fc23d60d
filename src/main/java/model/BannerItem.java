/*
 * Serializable holder for one banner: id, title, description and image URL, all plain strings set
 * in the constructor and left public and mutable.
 */
package model;

import java.io.Serializable;

public class BannerItem implements Serializable {

    public String id;
    public String title;
    public String description;
    public String imageUrl;

    public BannerItem(String id, String title, String description, String imageUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
