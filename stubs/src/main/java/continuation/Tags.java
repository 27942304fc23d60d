// Stand-in for kotlin.coroutines.EmptyCoroutineContext (Kotlin stdlib) as the context handed to the coroutine
// exception handler, renamed package.
package continuation;

public final class Tags {

    public static final Tags DEFAULT = new Tags();
}
