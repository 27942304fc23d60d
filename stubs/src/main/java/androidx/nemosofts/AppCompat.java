// Stand-in for androidx.nemosofts.AppCompat (the app maker's UI library): COMPAT() is the default compat mode every screen returns from setAppCompat().
package androidx.nemosofts;

public final class AppCompat {
    private AppCompat() {
    }

    public static int COMPAT() {
        return 0;
    }
}
