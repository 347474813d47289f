package app.core;

/**
 * Paints a colour fill into a draw pass.
 */
public interface BackgroundPainter {
    void draw(ColorFill colorFill, DrawContext drawContext);
}
