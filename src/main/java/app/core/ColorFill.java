package app.core;

/**
 * A fill of one colour (ARGB).
 */
public final class ColorFill {
    public final int color;

    public ColorFill(int color) {
        this.color = color;
    }
}
