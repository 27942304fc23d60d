// Stand-in for AndroidX core Insets constants (renamed package graphics).
package graphics;

public final class InsetValues {
    public static final InsetsValue NONE = InsetsValue.NONE;

    private InsetValues() {
    }
}
