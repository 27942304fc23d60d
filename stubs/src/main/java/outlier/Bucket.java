// Stand-in for gRPC's outlier-detection address tracker (renamed package outlier): call counters and ejection state.
package outlier;

import java.util.concurrent.atomic.AtomicLong;

import app.bridge.MessageQueue;

public class Bucket {
    public MessageQueue activeCounter = new MessageQueue(0, null);
    public MessageQueue inactiveCounter = new MessageQueue(0, null);
    public Rule config = new Rule();
    public int ejectionCount;
    public long ejectionTimestamp;
    public boolean ejected;

    public long requestVolume() {
        return ((AtomicLong) inactiveCounter.first).get() + ((AtomicLong) inactiveCounter.second).get();
    }

    public boolean isEjected() {
        return ejected;
    }

    public void eject(long now) {
        ejected = true;
        ejectionTimestamp = now;
        ejectionCount++;
    }

    /**
     * Only clears the flag; gRPC's tracker also clears the ejection time and unejects its
     * subchannels.
     */
    public void unEject() {
        ejected = false;
    }
}
