// Stand-in for Guava ImmutableList under its R8 name (bundled with ExoPlayer): f = the empty list.
package ua;

import java.util.AbstractList;

public final class k1_2 extends AbstractList<Object> {
    public static final k1_2 f = new k1_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
