// Stand-in for the androidx.webkit BoundaryInterfaceReflectionUtil under its R8 name: f = castToSuppLibClass.
package ho;

public final class a_2 {
    private a_2() {
    }

    public static Object f(Class<?> boundaryInterface, Object handler) {
        return boundaryInterface.isInstance(handler) ? handler : null;
    }
}
