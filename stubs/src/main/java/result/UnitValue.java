// Stand-in for kotlin.Unit (Kotlin stdlib), renamed package.
package result;

public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
