/*
 * Checks that closing an ErrorDisposable removes its observer from the observers list of the owner
 * it was given, for both an ErrorCollector and an ErrorModel.
 */
package app.errors;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import coroutines.Function;
import functional.Function1;
import functional.Function2;

public class ErrorDisposableTest {

    /**
     * Each private interface joins coroutines.Function with a functional type of the matching
     * arity, so one lambda can go into an owner's observers list and also be handed to
     * ErrorDisposable.
     */
    private interface Observer2 extends Function, Function2 {
    }

    private interface Observer1 extends Function, Function1 {
    }

    @Test
    public void closeUnregistersTheObserverFromItsOwner() {
        ErrorCollector collector = new ErrorCollector();
        ErrorModel model = new ErrorModel();
        Observer2 collectorObserver = (errors, warnings) -> null;
        Observer1 modelObserver = state -> null;
        collector.observers.add(collectorObserver);
        model.observers.add(modelObserver);

        // The third argument is 0 for the collector and 1 for the model, which is the pairing this
        // test exercises.
        new ErrorDisposable(collector, collectorObserver, 0).close();
        new ErrorDisposable(model, modelObserver, 1).close();

        assertEquals(List.of(), collector.observers);
        assertEquals(List.of(), model.observers);
    }
}
