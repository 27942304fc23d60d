// Stand-in for io.reactivex.Maybe (RxJava 2), renamed package.
package core;

import observers.FunctionObserver;

public abstract class BaseSource implements Source {

    public abstract void subscribeActual(FunctionObserver observer);
}
