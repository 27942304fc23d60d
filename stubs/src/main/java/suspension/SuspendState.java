// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (Kotlin stdlib), renamed package.
package suspension;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
