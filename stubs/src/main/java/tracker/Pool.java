// Stand-in for gRPC's outlier-detection address map (renamed package tracker): buckets by address.
package tracker;

import java.util.HashMap;
import java.util.Map;

import outlier.Bucket;

public class Pool {
    public final Map<Object, Bucket> buckets = new HashMap<>();

    public double ejectedPercent() {
        if (buckets.isEmpty()) {
            return 0;
        }
        int ejected = 0;
        for (Bucket bucket : buckets.values()) {
            if (bucket.isEjected()) {
                ejected++;
            }
        }
        return ejected * 100.0 / buckets.size();
    }
}
