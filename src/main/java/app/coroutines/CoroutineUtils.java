package app.coroutines;

import suspension.SuspendState;

public abstract class CoroutineUtils {
    /**
     * Sentinel a suspending call returns when it has not finished yet.
     */
    public static final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
}
