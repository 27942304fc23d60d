// Stand-in for androidx.nemosofts.view.OnSwitchChangeListener (the app maker's UI library): told when a SwitchButton changes state.
package androidx.nemosofts.view;

public interface OnSwitchChangeListener {
    void onCheckedChanged(boolean isChecked);
}
