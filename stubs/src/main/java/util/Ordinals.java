// Stand-in for an R8-outlined enum check (renamed package): whether an enum constant is the one at the given position.
package util;

public final class Ordinals {
    private Ordinals() {}

    public static boolean same(Enum<?> value, int ordinal) { return value != null && value.ordinal() == ordinal; }
}
