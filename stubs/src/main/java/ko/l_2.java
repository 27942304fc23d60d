// Stand-in for retrofit2.CompletableFutureCallAdapterFactory's call-cancelling future (Retrofit, R8 name).
package ko;

import java.util.concurrent.CompletableFuture;

public final class l_2 extends CompletableFuture<Object> {

    public final z_2 call;

    public final int kind;

    public l_2(z_2 call, int kind) {
        this.call = call;
        this.kind = kind;
    }
}
