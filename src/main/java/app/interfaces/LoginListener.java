/*
 * onStart marks the beginning of a login, and onEnd delivers the result, the status, a message and
 * the user fields.
 */
package app.interfaces;

public interface LoginListener {

    void onStart();

    void onEnd(String result, String success, String message, String userId, String userName, String userEmail);
}
