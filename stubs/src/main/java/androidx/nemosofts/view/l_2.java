// Stand-in for the SwitchButton change listener under its R8 name (the app maker's UI library, view.l_2): a(checked).
package androidx.nemosofts.view;

public interface l_2 {
    void a(boolean checked);
}
