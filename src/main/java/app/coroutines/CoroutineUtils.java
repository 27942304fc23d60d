/*
 * Keeps the Kotlin COROUTINE_SUSPENDED marker in a static field, for comparison with the results
 * of suspend calls.
 */
package app.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineUtils {
    public static final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
}
