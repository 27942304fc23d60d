// Stand-in for androidx.nemosofts.view.OnSwitchChangeListener (the app maker's UI library): the same listener as l_2 under its real name.
package androidx.nemosofts.view;

public interface OnSwitchChangeListener extends l_2 {
    void onCheckedChanged(boolean isChecked);

    @Override
    default void a(boolean checked) {
        onCheckedChanged(checked);
    }
}
