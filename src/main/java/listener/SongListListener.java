/*
 * Two-step callback: onStart, then onEnd with success and verify flags, a message and an untyped
 * list.
 */
package listener;

import java.util.ArrayList;

public interface SongListListener {

    void onStart();

    void onEnd(String success, String verifyStatus, String message, ArrayList list);
}
