// Stand-in for Firebase encoders' FieldDescriptor (renamed package).
package descriptor;

import java.util.Map;

public final class FieldInfo {
    public final String name;
    public final Map properties;

    public FieldInfo(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
