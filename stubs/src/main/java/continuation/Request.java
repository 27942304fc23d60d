// Stand-in for kotlin.coroutines.Continuation (Kotlin stdlib), renamed package, as the Retrofit/kotlinx runnables use it.
package continuation;

public interface Request {

    void resumeWith(Object result);
}
