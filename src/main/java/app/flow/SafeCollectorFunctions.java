/*
 * Exposes emitFun, the shared EmitFunction, after checking once that it takes three arguments.
 */
package app.flow;

import functional.Function3;

import intrinsics.TypeChecks;

public abstract class SafeCollectorFunctions {
    public static final Function3 emitFun;

    static {
        EmitFunction operation = EmitFunction.INSTANCE;
        // Runs once, when the class is first loaded.
        TypeChecks.checkArity(3, operation);
        emitFun = operation;
    }
}
