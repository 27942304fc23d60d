// Stand-in for RxJava 2's Functions.EmptyAction, renamed package.
package v8;

import functions.Action;

public final class EmptyAction implements Action {

    @Override
    public void run() {
    }
}
