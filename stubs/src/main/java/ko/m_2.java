// Stand-in for retrofit2.CompletableFutureCallAdapterFactory's body/response callbacks (Retrofit, R8 name).
package ko;

public final class m_2 {

    public final int kind;

    public final Object adapter;

    public final l_2 future;

    public m_2(int kind, Object adapter, l_2 future) {
        this.kind = kind;
        this.adapter = adapter;
        this.future = future;
    }
}
