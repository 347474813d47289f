/*
 * Computes a value once on the first getValue call and caches it, using a sentinel for not yet
 * computed and compare-and-set so concurrent callers all end up with the single stored value.
 * Under a race the initializer can run more than once, but only the first result to be set is
 * kept.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazyValue, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "VZgV5oPl2r7ak");
    public volatile NoArgFunction initializer;
    // Field name is looked up by VALUE_UPDATER.
    public volatile Object VZgV5oPl2r7ak;

    public SafeLazy(NoArgFunction initializer) {
        this.initializer = initializer;
        this.VZgV5oPl2r7ak = UninitializedValue.sentinel;
    }

    @Override
    public final Object getValue() {
        Object v = VZgV5oPl2r7ak;
        UninitializedValue sentinel = UninitializedValue.sentinel;
        if (v != sentinel) {
            return v;
        }

        NoArgFunction f = initializer;
        if (f != null) {
            Object newValue = f.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // If the set fails, another thread stored a value; the loop retries only while the
            // field still holds the sentinel, then returns the stored value.
            do {
                if (updater.compareAndSet(this, sentinel, newValue)) {
                    // The initializer is dropped after success so it is not kept alive or run
                    // again.
                    initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == sentinel);
            return VZgV5oPl2r7ak;
        }
        return VZgV5oPl2r7ak;
    }

    @Override
    public final String toString() {
        // Text form never triggers initialization.
        if (VZgV5oPl2r7ak != UninitializedValue.sentinel) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
