package app.core;

/**
 * Arranges a list's entries with the decoration last applied.
 */
public final class ListLayoutManager {
    public ListDecoration decoration;

    public void applyDecoration(ListDecoration decoration) {
        this.decoration = decoration;
    }
}
