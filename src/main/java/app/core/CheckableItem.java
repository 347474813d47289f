package app.core;

/**
 * Something shown with a checked state, which may be hidden.
 */
public interface CheckableItem {
    boolean isHidden();

    boolean isChecked();
}
