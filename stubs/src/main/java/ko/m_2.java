// Stand-in for retrofit2.CompletableFutureCallAdapterFactory's body/response callbacks (Retrofit, R8 name): kind 1
// completes the future with the body of a successful response, other kinds with the response itself.
package ko;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class m_2 implements Callback<Object> {

    public final int kind;

    public final Object adapter;

    public final l_2 future;

    public m_2(int kind, Object adapter, l_2 future) {
        this.kind = kind;
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (kind != 1) {
            future.complete(response);
        } else if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        future.completeExceptionally(t);
    }
}
