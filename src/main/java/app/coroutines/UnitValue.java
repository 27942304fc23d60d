/*
 * Singleton standing for Kotlin's Unit; its text matches Kotlin's "kotlin.Unit".
 */
package app.coroutines;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    public final String toString() {
        return "kotlin.Unit";
    }
}
