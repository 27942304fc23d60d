/*
 * A plain holder of a playlist's id, name and image. It is Serializable, so Java serialization can
 * write it.
 */
package app.item;

import java.io.Serializable;

public class PlaylistItem implements Serializable {

    public String id;
    public String name;
    public String image;

    public PlaylistItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
