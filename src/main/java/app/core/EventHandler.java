package app.core;

/**
 * Handles an event on a list entry, given the holder showing it.
 */
public interface EventHandler {
    void handle(CardViewHolder holder);
}
