// Stand-in for com.google.common.collect.ImmutableList.Builder (Guava), renamed package.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class Builder {

    private final ArrayList<Object> items = new ArrayList<>();

    public Builder add(Object item) {
        if (item == null) {
            throw new NullPointerException("at index " + items.size());
        }
        items.add(item);
        return this;
    }

    public ImmutableList build() {
        return new ImmutableList(new ArrayList<>(items));
    }

    public static final class ImmutableList extends AbstractList<Object> {

        private final List<Object> items;

        ImmutableList(List<Object> items) {
            this.items = items;
        }

        @Override
        public Object get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public Iter listIterator(int index) {
            return new Iter(items, index);
        }
    }
}
