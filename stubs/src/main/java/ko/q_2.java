// Stand-in for retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall (Retrofit, R8 name): a call whose callbacks
// run on an executor.
package ko;

import java.util.concurrent.Executor;

import retrofit2.Call;

/**
 * Holds the two fields only and implements none of Call.
 */
public final class q_2 {

    public final Executor callbackExecutor;

    public final Call delegate;

    public q_2(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
}
