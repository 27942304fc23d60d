/*
 * Computes a value lazily once and then returns it on every call, with PlatformCheck.INSTANCE in
 * field c marking "not computed yet". getValue reads c, runs the initializer if one is still
 * present, and publishes through valueUpdater with compare-and-set. toString reports the
 * uninitialized state without forcing the computation.
 */
package app.coroutines;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

/**
 * Uses no lock. Racing callers may each run the initializer, but only the first stored result is
 * kept and returned to all of them.
 */
public final class SafePublicationLazy implements LazyValue, Serializable {
    public volatile Function0 initializer;
    /** Looked up by name through {@link #valueUpdater}. */
    public volatile Object c;

    /**
     * The updater is bound to the field name "c" as a string, so renaming the field without
     * changing this string fails when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater valueUpdater = 
        AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "c");

    @Override
    public final Object getValue() {
        Object value = this.c;
        PlatformCheck uninitialized = PlatformCheck.INSTANCE;
        // PlatformCheck.INSTANCE marks a value not computed yet.
        if (value != uninitialized) {
            return value;
        }
        Function0 initializerFn = this.initializer;
        // A null initializer means another thread already published, so the field is read again.
        if (initializerFn != null) {
            Object result = initializerFn.invoke();
            AtomicReferenceFieldUpdater updater = SafePublicationLazy.valueUpdater;
            // The loop retries only while c still holds the marker. Once another thread has stored
            // a value, control falls through to return that value instead of result.
            do {
                if (updater.compareAndSet(this, uninitialized, result)) {
                    // Dropped after publishing so the initializer and its captures can be
                    // collected.
                    this.initializer = null;
                    return result;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.c;
    }

    @Override
    public final String toString() {
        return this.c != PlatformCheck.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
