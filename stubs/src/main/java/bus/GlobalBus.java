// Stand-in for greenrobot EventBus under a renamed package: the same bus as i4.g_2 and EventBus.getDefault().
package bus;

import i4.g_2;

public final class GlobalBus {
    private GlobalBus() {}

    public static g_2 getBus() { return g_2.B(); }
}
