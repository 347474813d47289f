package app.core;

/**
 * Handles clicks; true from handleClick means the click was consumed.
 */
public interface GestureHandler {
    boolean handleClick(GestureEvent gesture);

    boolean canScroll();
}
