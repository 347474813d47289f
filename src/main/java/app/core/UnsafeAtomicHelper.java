/*
 * Performs the atomic field updates on a future's state through sun.misc.Unsafe, using raw field
 * offsets resolved once in the static initializer. The initializer first calls Unsafe.getUnsafe
 * and, if that throws SecurityException, retries through a privileged UnsafeLookupAction. It then
 * looks up by declared name the future's waiters, listeners and value fields and the waiter's
 * thread and next fields. The compare-and-set methods go through
 * UnsafeCompat.compareAndSwapObject, the put methods write directly, and both getAndSet methods
 * spin until they swap in a tombstone.
 */
package app.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long waiterThreadOffset;
    public static final long waiterNextOffset;
    public static final sun.misc.Unsafe unsafe;

    static {
        // Offsets stay zero and unsafe stays null when the lookup fails.
        sun.misc.Unsafe resolved = null;
        long waiters = 0L;
        long listeners = 0L;
        long value = 0L;
        long waiterThread = 0L;
        long waiterNext = 0L;
        // A labelled block, so a failed privileged lookup can break out and leave the defaults in
        // place.
        init:
        {
            sun.misc.Unsafe candidate;
            try {
                candidate = sun.misc.Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    candidate = AccessController.doPrivileged(new UnsafeLookupAction());
                } catch (PrivilegedActionException ex) {
                    AppLog.error("Could not initialize intrinsics", ex.getCause());
                    break init;
                }
            }
            try {
                waiters = candidate.objectFieldOffset(FutureState.class.getDeclaredField("MLYIDMMP59k3PePjlkCewdT33xh"));
                listeners = candidate.objectFieldOffset(FutureState.class.getDeclaredField("VZgV5oPl2r7ak"));
                value = candidate.objectFieldOffset(FutureState.class.getDeclaredField("Th6OtiuHMSL7kJTgPd"));
                waiterThread = candidate.objectFieldOffset(Waiter.class.getDeclaredField("bYFjnjwelhhEzPE0E"));
                waiterNext = candidate.objectFieldOffset(Waiter.class.getDeclaredField("zal0OpGM81m9pUFQ50K6LMSLVqd"));
                // resolved is set only after all five offsets have been found.
                resolved = candidate;
            } catch (NoSuchFieldException e) {
                // A missing field goes to Preconditions.rethrow instead of being logged like a
                // failed lookup.
                Preconditions.rethrow(e);
            }
        }
        // The finals are assigned once from locals, because a blank final cannot be assigned
        // inside the try branches.
        waitersOffset = waiters;
        listenersOffset = listeners;
        valueOffset = value;
        waiterThreadOffset = waiterThread;
        waiterNextOffset = waiterNext;
        unsafe = resolved;
    }

    @Override
    public final Listener getAndSetListeners(FutureState future) {
        Listener tombstone = Listener.TOMBSTONE;
        Listener current;
        do {
            current = future.VZgV5oPl2r7ak;
        } while (tombstone != current && !compareAndSetListeners(future, current, tombstone));
        return current;
    }

    @Override
    public final boolean compareAndSetValue(FutureState future, Object expect, Object update) {
        return UnsafeCompat.compareAndSwapObject(unsafe, future, valueOffset, expect, update);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        // A plain store with none of the atomicity of the compare-and-swap methods.
        unsafe.putObject(waiter, waiterThreadOffset, thread);
    }

    @Override
    public final Waiter getAndSetWaiters(FutureState future) {
        Waiter tombstone = Waiter.TOMBSTONE;
        Waiter current;
        do {
            current = future.MLYIDMMP59k3PePjlkCewdT33xh;
        } while (tombstone != current && !compareAndSetWaiters(future, current, tombstone));
        return current;
    }

    @Override
    public final boolean compareAndSetListeners(FutureState future, Listener expect,
            Listener update) {
        return UnsafeCompat.compareAndSwapObject(unsafe, future, listenersOffset, expect, update);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        unsafe.putObject(waiter, waiterNextOffset, next);
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState future, Waiter expect, Waiter update) {
        return UnsafeCompat.compareAndSwapObject(unsafe, future, waitersOffset, expect, update);
    }
}
