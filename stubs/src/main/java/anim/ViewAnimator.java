// Stand-in for Material's hide-view animation state holder (renamed package anim): compile-only.
package anim;

public class ViewAnimator {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
