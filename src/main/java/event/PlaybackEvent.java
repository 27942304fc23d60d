/*
 * A plain carrier pairing an event type string with a boolean value.
 */
package event;

public class PlaybackEvent {

    public String type;
    public boolean value;

    public PlaybackEvent(String type, boolean value) {
        this.type = type;
        this.value = value;
    }
}
