/*
 * Keeps a final reference to the player activity and does nothing else with it.
 */
package app.callback;

import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;

public final class PlayerHolder {

    public final NSoftsPlayerActivity activity;

    public PlayerHolder(final NSoftsPlayerActivity activity) {
        this.activity = activity;
    }
}
