// Stand-in for kotlinx.serialization.descriptors.ContextDescriptor (R8 name): a descriptor tied to a class.
package qm;

import kotlin.reflect.KClass;

public final class b_2 implements g_2 {

    public final g_2 original;

    public final KClass kClass;

    public b_2(g_2 original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String i() {
        return original.i() + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public Object d() {
        return original.d();
    }
}
