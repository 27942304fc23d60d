/*
 * Tracks one hide animation of a floating action button on its owner: while it plays the owner
 * holds the animator, and on a normal end the view receives its final visibility, while a
 * cancelled run keeps the visibility set at start.
 */
package app.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.protobuf.y0_2;

import app.bridge.PendingAction;

public final class ViewFadeListener extends AnimatorListenerAdapter {

    public final FloatingActionButtonImpl owner;
    public final boolean fromUser;
    public final PendingAction pending;
    /**
     * Set by onAnimationCancel and reset on every start, so a cancelled run skips the final
     * visibility change in onAnimationEnd.
     */
    public boolean cancelled;

    public ViewFadeListener(FloatingActionButtonImpl owner, boolean fromUser) {
        this.owner = owner;
        this.fromUser = fromUser;
        pending = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The view is made visible while the fade runs, and animState 1 marks it as running.
        owner.visibilityHelper
                .setVisibility(View.VISIBLE, fromUser);
        owner.animState = 1;
        owner.animator = animation;
        cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The state and the animator reference are cleared even after a cancel, so the owner never
        // keeps a finished animator.
        owner.animState = 0;
        owner.animator = null;
        if (!cancelled) {
            // A hide the user asked for ends GONE; otherwise the view ends up INVISIBLE.
            owner.visibilityHelper
                    .setVisibility(fromUser ? View.GONE : View.INVISIBLE, fromUser);
            if (pending != null) {
                y0_2.j(pending.value);
                throw null;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
