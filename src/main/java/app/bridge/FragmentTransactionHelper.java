/*
 * Static-only helper whose single method builds a new a_2 from its first argument on every call.
 */
package app.bridge;

import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;

/**
 * Starts a fragment transaction on the given manager; the second argument is the same manager.
 */
public final class FragmentTransactionHelper {

    private FragmentTransactionHelper() {
    }

    public static a_2 beginTransaction(v0_2 fragmentManager, v0_2 owner) {
        return new a_2(fragmentManager);
    }
}
