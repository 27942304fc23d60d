// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind (R8 names): a = OPEN.
package qm;

public final class c_2 {

    public static final c_2 a = new c_2("OPEN");

    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
