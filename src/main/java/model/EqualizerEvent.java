/*
 * Serializable record of four strings; total is kept as text like the other fields, and the
 * constructor checks no value and sets no default.
 */
package model;

import java.io.Serializable;

// An album item; an empty one is also posted as the sticky "now playing changed" event.
public class EqualizerEvent implements Serializable {

    public String id;
    public String name;
    public String image;
    public String total;

    public EqualizerEvent(String id, String name, String image, String total) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.total = total;
    }
}
