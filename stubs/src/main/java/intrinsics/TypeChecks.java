// Stand-in for kotlin.jvm.internal.TypeIntrinsics (Kotlin stdlib), renamed package.
package intrinsics;

import lambda.Functional;

public final class TypeChecks {

    public static Object checkArity(int arity, Object obj) {
        // Only the Functional type is checked, not the arity, unlike Kotlin's TypeIntrinsics.
        if (obj != null && !(obj instanceof Functional)) {
            throw new ClassCastException(obj.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
        return obj;
    }
}
