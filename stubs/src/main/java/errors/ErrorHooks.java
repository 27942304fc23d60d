// Stand-in for RxJava 2's Exceptions.throwIfFatal (onError) and RxJavaPlugins.onError (onUndeliverableError), renamed package.
package errors;

public final class ErrorHooks {

    /**
     * Rethrows fewer errors than RxJava's throwIfFatal, which also rethrows ThreadDeath.
     */
    public static void onError(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    public static void onUndeliverableError(Throwable e) {
        e.printStackTrace();
    }
}
