// Stand-in for RxJava 2's Functions.EmptyConsumer, renamed package.
package util;

import functions.Consumer;

public final class EmptyConsumer implements Consumer {

    @Override
    public void accept(Object t) {
    }
}
