package app.core;

/**
 * Handles a click on a link; true when the click is consumed.
 */
public interface LinkClickListener {
    boolean onClick(ClickEvent event);
}
