// Stand-in for okhttp3.ResponseBody (OkHttp, R8 name).
package nn;

public abstract class s0_2 {
}
