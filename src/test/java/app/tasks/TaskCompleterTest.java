/*
 * Checks that TaskCompleter keeps only its first outcome: a later exception or result is ignored,
 * and the listener on its task runs once with "first".
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompleterTest {
    @Test
    public void firstResultWinsAndReachesTheListenerOnce() {
        TaskCompleter source = new TaskCompleter();
        List<Object> delivered = new ArrayList<>();
        // The listener is registered before any outcome, so this covers a listener that is waiting
        // when the result arrives.
        source.task.a(task -> delivered.add(task.h()));

        source.setResult("first");
        source.setException(new IllegalStateException("late"));
        source.setResult("second");

        assertTrue(source.task.l());
        assertEquals("first", source.task.h());
        assertEquals(List.of("first"), delivered);
    }
}
