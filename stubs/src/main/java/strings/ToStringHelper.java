// Stand-in for com.google.common.base.MoreObjects.ToStringHelper (Guava), renamed package: a chain of value holders.
package strings;

import app.bridge.ObjectHolder;

public final class ToStringHelper {

    private final String className;

    private final ObjectHolder head = new ObjectHolder();

    public ObjectHolder tail = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        // Array values print through their own toString here, unlike Guava, which prints their
        // contents.
        for (ObjectHolder holder = (ObjectHolder) head.third; holder != null; holder = (ObjectHolder) holder.third) {
            builder.append(separator);
            if (holder.first != null) {
                builder.append(holder.first).append('=');
            }
            builder.append(holder.second);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
