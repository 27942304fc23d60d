// Stand-in for an ad SDK's loaded-ad cache (renamed package adcache): compile-only.
package adcache;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map<String, Object> loadedAds = new HashMap<>();
}
