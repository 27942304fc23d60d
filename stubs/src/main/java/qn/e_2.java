// Stand-in for okhttp3.internal.concurrent.TaskRunner (OkHttp, R8 names): h = INSTANCE.
package qn;

public final class e_2 {

    public static final e_2 h = new e_2();
}
