package app.core;

/**
 * Sends the clicks it gets to its target.
 */
public final class ClickController {
    public final ClickTarget target;

    public ClickController(ClickTarget target) {
        this.target = target;
    }
}
