// Stand-in for gRPC's flow-control window counter (renamed package metrics): compile-only.
package metrics;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class Counter {
    public static final Logger logger = Logger.getLogger(Counter.class.getName());
    public final AtomicLong current = new AtomicLong();
    public String name = "";
}
