// Stand-in for RxJava 2's Functions.ERROR_CONSUMER (R8 moved it into androidx.emoji2.text): undeliverable errors go to ErrorHooks.
package androidx.emoji2.text;

import errors.ErrorHooks;
import functions.Consumer;

public final class p_2 implements Consumer, Runnable {

    @Override
    public void accept(Object t) {
        ErrorHooks.onUndeliverableError((Throwable) t);
    }

    @Override
    public void run() {
    }
}
