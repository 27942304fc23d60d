/*
 * Gathers the song-list and task events into one interface whose methods all default to doing
 * nothing. Each implementer overrides only the events it needs, so a missing override does nothing
 * instead of causing a compile error.
 */
package app.listener;

/**
 * Callback of the song lists and of the status-reply tasks: a row was chosen to play, the list
 * became empty, a file could not be deleted, and a task started or finished.
 */
public interface AdapterCallback {

    default void onStart() {
    }

    default void onResult(String result, String success, String message) {
    }

    default void onSignUpResult(String result, String success, String message, String userId, String userName,
                                String userEmail, String userPhone, String profileImage) {
    }

    default void onClick(int position) {
    }

    default void onEmpty() {
    }

    default void onDeleteError(int position, Exception e, int deleteRequest, int fileRequest) {
    }
}
