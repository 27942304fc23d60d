// Stand-in for a library view's stored edge insets (renamed package insets): compile-only.
package insets;

public class EdgeInsetsHolder {
    public int insetBottom;
    public int insetLeft;
    public int insetRight;

    public void applyInsets() {
    }
}
