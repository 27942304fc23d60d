// Stand-in for androidx.lifecycle SavedStateHandleSupport (static helper) under its R8 name: compile-only.
package androidx.lifecycle;

public final class r0_2 {
    private r0_2() {
    }

    /** enableSavedStateHandles: nothing to enable here. */
    public static void c(c1_2 owner) {
    }
}
