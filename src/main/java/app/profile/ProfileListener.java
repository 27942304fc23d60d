/*
 * Two argument-free callbacks with no return value, one for each outcome of the load.
 */
package app.profile;

// Result of loading the profile picture: loaded or failed; both hide its spinner.
public interface ProfileListener {

    void hideProfileAvatar();

    void hideProfileBadge();
}
