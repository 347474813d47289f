package app.core;

/**
 * How a background is tinted: not at all, darker or lighter, as a translucent colour over it.
 */
public enum TintMode {
    NONE(0x00000000),
    DARK(0x66000000),
    LIGHT(0x66FFFFFF);

    public final int color;

    TintMode(int color) {
        this.color = color;
    }
}
