/*
 * Serializable holder of one review's rating text, comment, reviewer name and reviewer image, all
 * public and stored exactly as passed.
 */
package app.model;

import java.io.Serializable;

public class Review implements Serializable {

    public String rating;
    public String comment;
    public String userName;
    public String userImage;

    public Review(String rating, String comment, String userName, String userImage) {
        this.rating = rating;
        this.comment = comment;
        this.userName = userName;
        this.userImage = userImage;
    }
}
