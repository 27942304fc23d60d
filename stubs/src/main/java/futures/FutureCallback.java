// Stand-in for com.google.common.util.concurrent.FutureCallback (Guava), renamed package.
package futures;

public interface FutureCallback {

    void onSuccess(Object result);

    void onFailure(Throwable t);
}
