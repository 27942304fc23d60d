// Stand-in for argument checks (renamed package).
package checks;

public final class Checks {
    private Checks() {}

    public static <T> T notNull(T reference, String name) {
        if (reference == null) throw new NullPointerException(name);
        return reference;
    }
}
