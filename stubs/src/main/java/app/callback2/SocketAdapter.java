// Stand-in for Material's FloatingActionButtonImpl (renamed into app.callback2, misnamed by the decompiler): compile-only.
package app.callback2;

import android.animation.Animator;

public class SocketAdapter {
    public int animState;
    public Animator animator;
    public VisibilityHelper visibilityHelper;

    public interface VisibilityHelper {
        void setVisibility(int visibility, boolean fromUser);
    }
}
