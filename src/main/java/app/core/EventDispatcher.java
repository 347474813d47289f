package app.core;

import java.util.function.Consumer;

/**
 * Hands a media source's load events to its listener.
 */
public final class EventDispatcher {
    public final Consumer<LoadCompletedEvent> listener;

    public EventDispatcher(Consumer<LoadCompletedEvent> listener) {
        this.listener = listener;
    }

    public void dispatch(LoadCompletedEvent event) {
        listener.accept(event);
    }
}
