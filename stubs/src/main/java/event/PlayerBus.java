// Stand-in for greenrobot EventBus under a renamed package: the same bus as i4.g_2 and EventBus.getDefault().
package event;

import i4.g_2;

public final class PlayerBus {
    private PlayerBus() {}

    public static g_2 getInstance() { return g_2.B(); }
}
