// Stand-in for RxJava 2's Functions.EmptyAction/EmptyConsumer type, renamed package (used as a Consumer).
package functions;

public final class RunnableAction implements Action, Consumer {

    @Override
    public void run() {
    }

    @Override
    public void accept(Object t) {
    }
}
