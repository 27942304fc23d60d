// Stand-in for retrofit2.Call (Retrofit, R8 names): a = enqueue.
package ko;

public interface z_2 {

    void a(m_2 callback);
}
