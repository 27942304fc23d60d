package app.callback2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.protobuf.y0_2;

import app.bridge.PendingAction;

/**
 * Keeps the owner's animation state and the view's visibility in step with a fade animation.
 */
public final class ViewFadeListener extends AnimatorListenerAdapter {

    public final SocketAdapter owner;
    public final boolean visible;
    public final PendingAction pending;
    public boolean cancelled;

    public ViewFadeListener(SocketAdapter ownerIn, boolean visibleIn) {
        owner = ownerIn;
        visible = visibleIn;
        pending = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The view is made visible (0) while the fade runs, and animState 1 marks it as running.
        owner.visibilityHelper
                .setVisibility(0, visible);
        owner.animState = 1;
        owner.animator = animation;
        cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // End also runs after a cancel, so the state is cleared in both cases.
        owner.animState = 0;
        owner.animator = null;
        // After a cancel the final visibility is skipped, so the animation that interrupted this
        // one decides it.
        if (!cancelled) {
            // When visible is true the view ends up GONE; otherwise it ends up INVISIBLE.
            owner.visibilityHelper
                    .setVisibility(visible ? View.GONE : View.INVISIBLE, visible);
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
