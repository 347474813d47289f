package app.core;

/**
 * Spacing around an entry, in pixels.
 */
public final class SpacingDecoration extends ListDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing, float fraction) {
        this.spacing = spacing;
    }
}
