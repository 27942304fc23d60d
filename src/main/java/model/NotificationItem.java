/*
 * Serializable notice with id, title, note and date, all kept as strings; date is not parsed.
 */
package model;

import java.io.Serializable;

public class NotificationItem implements Serializable {

    public String id;
    public String title;
    public String note;
    public String date;

    public NotificationItem(String id, String title, String note, String date) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.date = date;
    }
}
