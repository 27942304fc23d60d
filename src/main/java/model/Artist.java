/*
 * Serializable holder for an artist's id, name and image string. The fields are public and can be
 * changed.
 */
package model;

import java.io.Serializable;

public class Artist implements Serializable {

    public String id;
    public String name;
    public String image;

    public Artist(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
