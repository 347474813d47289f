/*
 * Draws a drawable inline in text as a square sized from the text size, centred between the ascent
 * and descent. The drawable is mutated first, so tinting it leaves other copies loaded from the
 * same resource alone.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in text as a square scale times the text size, centred on the text; tinted
 * takes the text colour.
 */
public final class IconSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tinted;

    public IconSpan(Drawable drawable, float scale, boolean tinted) {
        this.drawable = drawable.mutate();
        this.scale = scale;
        this.tinted = tinted;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text size 40 at scale 1.5 gives a 60-pixel side.
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int side = getSize(paint, text, start, end, null);
        if (tinted) {
            drawable.setTint(paint.getColor());
        }
        // With baseline y 100, ascent -30 and descent 10, the centre is 90.
        float centre = y + (paint.ascent() + paint.descent()) / 2f;
        // Restoring to this count keeps the translation off later drawing.
        int save = canvas.save();
        canvas.translate(x, centre - side / 2f);
        drawable.setBounds(0, 0, side, side);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }
}
