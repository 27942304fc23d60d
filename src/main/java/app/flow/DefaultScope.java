package app.flow;

import functional.Function3;

import intrinsics.TypeChecks;

public abstract class DefaultScope {
    public static final Function3 defaultContext;

    static {
        DefaultOperation operation = DefaultOperation.INSTANCE;
        // Runs once, when the class is first loaded.
        TypeChecks.checkArity(3, operation);
        defaultContext = operation;
    }
}
