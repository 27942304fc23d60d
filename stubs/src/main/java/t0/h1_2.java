// Stand-in for kotlinx.serialization's element-descriptor iterator (R8 placed it in t0).
package t0;

import java.util.Iterator;
import java.util.NoSuchElementException;

import qm.g_2;
import qm.h_2;

public final class h1_2 implements Iterator<g_2> {

    private final g_2[] elements;
    private int index;

    public h1_2(g_2 descriptor) {
        // Descriptors that are not h_2 yield nothing here, unlike the library, which iterates
        // every descriptor.
        this.elements = descriptor instanceof h_2 ? ((h_2) descriptor).elementDescriptors : new g_2[0];
    }

    @Override
    public boolean hasNext() {
        return index < elements.length;
    }

    @Override
    public g_2 next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elements[index++];
    }
}
