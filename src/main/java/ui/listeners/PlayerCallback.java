/*
 * Callbacks a player reports to: full item details, a status with a message, and closing.
 */
package ui.listeners;

public interface PlayerCallback {
    void notifyPlayerInfo(
            String status,
            String title,
            String id,
            int pos,
            String imgB,
            String url
    );

    void notifyStatus(
            String status,
            String message
    );

    void notifyClosed();
}
