package app.core;

/**
 * Atomic updates of a FutureState's waiter and listener stacks and value, and of Waiter links.
 */
public abstract class AtomicHelper {
    public abstract Listener getAndSetListeners(FutureState future);

    public abstract boolean compareAndSetValue(FutureState future, Object expect, Object update);

    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract Waiter getAndSetWaiters(FutureState future);

    public abstract boolean compareAndSetListeners(FutureState future, Listener expect, Listener update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract boolean compareAndSetWaiters(FutureState future, Waiter expect, Waiter update);
}
