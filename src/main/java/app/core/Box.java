package app.core;

/**
 * A view event's optional listener, which answers whether it handled the event.
 */
public final class Box {
    public final ContinuationInterface listener;

    public Box(ContinuationInterface listener) {
        this.listener = listener;
    }
}
