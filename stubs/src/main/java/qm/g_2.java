// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (R8 names): i = serialName, d = kind.
package qm;

public interface g_2 {

    String i();

    Object d();
}
