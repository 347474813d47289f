package app.core;

import sun.misc.Unsafe;

/**
 * Compare-and-swap of an object field through Unsafe.
 */
public final class UnsafeCompat {
    public static boolean compareAndSwapObject(Unsafe unsafe, Object target, long offset, Object expect, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
