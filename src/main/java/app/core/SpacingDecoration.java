package app.core;

/**
 * Spacing around an entry: the fraction of the spacing (in pixels) it takes.
 */
public final class SpacingDecoration extends ListDecoration {
    public final int spacing;
    public final float fraction;

    public SpacingDecoration(int spacing, float fraction) {
        this.spacing = spacing;
        this.fraction = fraction;
    }
}
