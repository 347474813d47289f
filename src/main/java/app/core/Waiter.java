package app.core;

/**
 * A thread waiting on a future, linked to the next waiter. TOMBSTONE marks a stack already taken.
 * UnsafeAtomicHelper finds the fields by name.
 */
public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter();

    public volatile Thread bYFjnjwelhhEzPE0E;
    public volatile Waiter zal0OpGM81m9pUFQ50K6LMSLVqd;
}
