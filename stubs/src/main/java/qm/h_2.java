// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (R8 names): a = serialName,
// k = typeParameterDescriptors.
package qm;

/**
 * Exposes only name and kind; element names, counts and annotations are absent.
 */
public class h_2 implements g_2 {

    public final String a;

    public final Object kind;

    public final g_2[] k;

    public final g_2[] elementDescriptors;

    public h_2(String serialName, Object kind, g_2[] typeParameters, g_2[] elementDescriptors) {
        this.a = serialName;
        this.kind = kind;
        this.k = typeParameters;
        this.elementDescriptors = elementDescriptors;
    }

    @Override
    public String i() {
        return a;
    }

    @Override
    public Object d() {
        return kind;
    }
}
