/*
 * Serializable holder whose constructor stores the id, the title and the image list reference
 * exactly as given, without copying or limiting the list.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

// A playlist item with up to four cover images; an empty one is posted when the queue changes.
public class MediaEvent implements Serializable {

    public String id;
    public String title;
    public List<String> images;

    public MediaEvent(String id, String title, List<String> images) {
        this.id = id;
        this.title = title;
        this.images = images;
    }
}
