// Stand-in for greenrobot EventBus under a renamed package: the same bus as i4.g_2 and EventBus.getDefault().
package eventbus;

import i4.g_2;

public final class EventBus {
    private EventBus() {}

    public static g_2 getDefault() { return g_2.B(); }
}
