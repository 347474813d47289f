package app.core;

import android.graphics.Canvas;

/**
 * What a painter draws with in a draw pass.
 */
public final class DrawContext {
    public final CanvasHolder canvasHolder = new CanvasHolder();

    /** Holds the canvas of the current draw pass; the owner sets it for each pass. */
    public static final class CanvasHolder {
        public Canvas value;
    }
}
