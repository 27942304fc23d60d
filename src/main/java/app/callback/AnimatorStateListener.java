/*
 * Clears the player activity's canChangeVolume flag while an animation runs and sets it back to
 * true when the animation ends or is cancelled. PlayerPanelSlideListener attaches it to the volume
 * bar animation.
 */
package app.callback;

import android.animation.Animator;

public final class AnimatorStateListener implements Animator.AnimatorListener {
    public final PlayerPanelSlideListener owner;

    public AnimatorStateListener(PlayerPanelSlideListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.activity.canChangeVolume = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.activity.canChangeVolume = true;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        owner.activity.canChangeVolume = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {}
}
