package app.core;

import android.graphics.drawable.Drawable;

/**
 * A drawable laid out as a square layer of the given size, inset on every side.
 */
public final class DrawableLayer {
    public final Drawable drawable;
    public final float inset;

    /** Bit 4 of mask marks inset as left at its default, 0. */
    public DrawableLayer(Drawable drawable, int size, float inset, LayerCallback callback, int mask) {
        this.drawable = drawable;
        this.inset = (mask & 4) != 0 ? 0f : inset;
        int edge = Math.round(this.inset);
        drawable.setBounds(edge, edge, size - edge, size - edge);
    }
}
