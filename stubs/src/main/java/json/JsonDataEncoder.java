// Stand-in for Firebase encoders' JsonDataEncoderBuilder encoder (renamed package).
package json;

import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoder {
    public final Map objectEncoders = new HashMap<>();
    public final Map valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
