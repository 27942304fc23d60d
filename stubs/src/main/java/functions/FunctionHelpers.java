// Stand-in for io.reactivex.internal.functions.Functions (RxJava 2), renamed package.
package functions;

public final class FunctionHelpers {

    public static final RunnableAction EMPTY_ACTION = new RunnableAction();
}
