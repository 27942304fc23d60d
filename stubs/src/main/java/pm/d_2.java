// Stand-in for kotlinx.serialization.PolymorphicSerializer (R8 names): a = baseClass.
package pm;

import kotlin.reflect.KClass;

public class d_2 {

    public final KClass a;

    public d_2(KClass baseClass) {
        this.a = baseClass;
    }
}
