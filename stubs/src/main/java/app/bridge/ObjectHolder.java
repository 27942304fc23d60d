// Stand-in for an R8-merged three-field holder (Guava's MoreObjects.ToStringHelper.ValueHolder: second = value,
// third = next; also a plain pair holder).
package app.bridge;

public final class ObjectHolder {

    public Object first;

    public Object second;

    public Object third;

    public ObjectHolder() {
    }

    public ObjectHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
