/*
 * Checks that SafePublicationLazy runs its initializer only on the first getValue and reports
 * itself as uninitialized before that call. It also checks that the initializer is dropped once
 * the value is stored.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SafePublicationLazyTest {

    @Test
    public void initializerRunsOnceAndIsThenDropped() {
        AtomicInteger calls = new AtomicInteger();
        SafePublicationLazy lazy = new SafePublicationLazy();
        lazy.c = PlatformCheck.INSTANCE;
        lazy.initializer = () -> "value " + calls.incrementAndGet();

        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.toString());
        // The counter rises on every initializer run, so 1 here proves that the second getValue
        // and the later toString reused the stored "value 1".
        assertEquals(1, calls.get());
        assertNull(lazy.initializer);
    }
}
