// Stand-in for retrofit2.CompletableFutureCallAdapterFactory's call-cancelling future (Retrofit, R8 name).
package ko;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * cancel does not cancel the call, unlike Retrofit's.
 */
public final class l_2 extends CompletableFuture<Object> {

    public final Call call;

    public final int kind;

    public l_2(Call call, int kind) {
        this.call = call;
        this.kind = kind;
    }
}
