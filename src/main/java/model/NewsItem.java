/*
 * Serializable pair of a title and a URL, both plain strings.
 */
package model;

import java.io.Serializable;

public class NewsItem implements Serializable {

    public String title;
    public String url;

    public NewsItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
