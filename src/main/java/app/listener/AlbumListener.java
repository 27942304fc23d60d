/*
 * onEnd carries the status fields and an untyped result list after onStart.
 */
package app.listener;

import java.util.ArrayList;

public interface AlbumListener {

    void onStart();

    void onEnd(String success, String verifyStatus, String message, ArrayList list);
}
