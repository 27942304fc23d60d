// Stand-in for okhttp3.Route (OkHttp, R8 name).
package nn;

public class t0_2 {
}
