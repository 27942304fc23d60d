// Stand-in for okhttp3.internal.connection.RealConnectionPool (OkHttp, R8 name).
package rn;

import java.util.concurrent.TimeUnit;

import qn.e_2;

/**
 * Drops the idle limit and keep-alive duration.
 */
public final class l_2 {

    public final e_2 taskRunner;

    public final TimeUnit timeUnit;

    public l_2(e_2 taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
    }
}
