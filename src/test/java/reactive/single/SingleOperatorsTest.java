/*
 * Tests single-value reactive helpers by sending their results into observers that append every
 * value or error to one log, in the order they arrive. One test checks a plain value, one checks
 * that an error is replaced by the Single a function returns, and what arrives when that function
 * returns null. The last checks that a stream subscriber receives the value and then completion
 * after requesting one item.
 */
package reactive.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import streams.StreamSubscriber;
import streams.StreamSubscription;

public class SingleOperatorsTest {

    /**
     * JUnit creates a new instance for each test, so the log starts empty every time and
     * assertions can compare by position.
     */
    private final List<Object> log = new ArrayList<>();

    private final SingleObserver observer = new SingleObserver() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onSuccess(Object value) {
            log.add(value);
        }

        @Override
        public void onError(Throwable e) {
            log.add(e);
        }
    };

    @Test
    public void justEmitsItsValue() {
        new SingleJust(Boolean.TRUE).b(observer);

        assertEquals(List.of(Boolean.TRUE), log);
    }

    @Test
    public void errorResumesWithTheSingleTheFunctionReturns() {
        Single failing = new Single() {
            @Override
            public void subscribeActual(SingleObserver o) {
                // The Single contract needs onSubscribe before any other signal, so
                // EmptyDisposable is handed over first and the IOException follows at once.
                o.onSubscribe(EmptyDisposable.INSTANCE);
                o.onError(new IOException("offline"));
            }
        };

        new SingleDispatch(failing, (Function) e -> new SingleJust(Boolean.FALSE), 2).b(observer);
        // When the function returns null, the second log entry must be a CompositeException rather
        // than a value.
        new SingleDispatch(failing, (Function) e -> null, 2).b(observer);

        assertEquals(Boolean.FALSE, log.get(0));
        assertTrue(log.get(1) instanceof CompositeException);
    }

    @Test
    public void subscriberReceivesTheValueAfterRequesting() {
        new SingleJust(Boolean.TRUE).b(new SingleDeferredSubscriber(new StreamSubscriber() {
            @Override
            public void onSubscribe(StreamSubscription s) {
                // Requests exactly one item; the log is then expected to hold the value followed
                // by "complete".
                s.request(1);
            }

            @Override
            public void onNext(Object t) {
                log.add(t);
            }

            @Override
            public void onError(Throwable t) {
                log.add(t);
            }

            @Override
            public void onComplete() {
                log.add("complete");
            }
        }));

        assertEquals(List.of(Boolean.TRUE, "complete"), log);
    }
}
