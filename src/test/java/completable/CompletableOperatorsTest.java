/*
 * Exercises the Completable operators against an observer that records every event. ActionSource
 * runs an Action, a Callable or an array of sources in sequence. ChainedSource either turns an
 * error into completion when a Predicate accepts it, or switches to a fallback returned by a
 * Function. CallbackSource runs hooks before the error or completion reaches the observer, and the
 * integer arguments pick these variants as used here.
 */
package completable;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

import core.CompletableObserver;
import core.CompletableSource;
import disposables.Disposable;
import functions.Action;
import functions.Consumer;
import functions.Function;
import functions.Predicate;

public class CompletableOperatorsTest {

    /**
     * JUnit makes a new instance for each test, so this log starts empty in every test.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * Fails every subscription with IOException "boom"; the lambda compiles as an Action only
     * because Action's method allows a checked exception.
     */
    private final CompletableSource failing = new ActionSource((Action) () -> {
        throw new IOException("boom");
    }, 1);

    private final CompletableObserver observer = new CompletableObserver() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
            log.add("complete");
        }

        @Override
        public void onError(Throwable e) {
            log.add("error " + e.getMessage());
        }
    };

    @Test
    public void concatRunsActionAndCallableSourcesInOrder() {
        CompletableSource first = new ActionSource((Action) () -> log.add("action"), 1);
        CompletableSource second = new ActionSource((Callable<Object>) () -> log.add("callable"), 2);

        // EmptySource adds no entry of its own, so "complete" is logged once after the action and
        // callable sources have run.
        new ActionSource(new CompletableSource[] {first, second, EmptySource.INSTANCE}, 0).subscribe(observer);

        assertEquals(List.of("action", "callable", "complete"), log);
    }

    @Test
    public void errorCompletesOnlyWhenThePredicateAccepts() {
        new ChainedSource(0, failing, (Predicate) e -> e instanceof IOException).subscribe(observer);
        new ChainedSource(0, failing, (Predicate) e -> false).subscribe(observer);

        // The first chain's predicate accepts the IOException and completes, while the second
        // rejects every error, so "error boom" passes through.
        assertEquals(List.of("complete", "error boom"), log);
    }

    @Test
    public void resumeNextSubscribesTheFallback() {
        CompletableSource fallback = new ActionSource((Action) () -> log.add("fallback"), 1);

        new ChainedSource(1, failing, (Function) e -> fallback).subscribe(observer);

        assertEquals(List.of("fallback", "complete"), log);
    }

    @Test
    public void hooksRunBeforeTheTerminalEvent() {
        new CallbackSource(failing, (Consumer) e -> log.add("hook " + ((Throwable) e).getMessage()),
                (Action) () -> log.add("hook complete")).subscribe(observer);
        new CallbackSource(EmptySource.INSTANCE, (Consumer) e -> log.add("unexpected"),
                (Action) () -> log.add("hook complete")).subscribe(observer);

        assertEquals(List.of("hook boom", "error boom", "hook complete", "complete"), log);
    }
}
