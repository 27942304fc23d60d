// Stand-in for gRPC's OutlierDetectionLoadBalancer (renamed package outlier): clock, pool and the interval time.
package outlier;

import java.util.ArrayList;

import tracker.Pool;

public class Manager {
    public Object clock;
    public Pool pool = new Pool();
    public long now;

    public static ArrayList bucketsWithVolume(Pool pool, Integer volume) {
        ArrayList<Bucket> list = new ArrayList<>();
        for (Bucket bucket : pool.buckets.values()) {
            if (bucket.requestVolume() >= volume) {
                list.add(bucket);
            }
        }
        return list;
    }
}
