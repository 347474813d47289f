/*
 * loadAttributes prepares the tick mark and keeps it in drawable; draw stamps it along the track
 * and paints nothing without a mark or with an empty range.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import dralalio.launcher.R;

/**
 * Loads a seek bar's tick mark with its tint from the app's own attributes, and draws it at every
 * step; the framework SeekBar draws the android:tickMark attributes itself.
 */
public final class SeekBarTintHelper {
    private static final int[] ATTRS = {R.attr.tickMark, R.attr.tickMarkTint};

    public final ThemedSeekBar view;
    public Drawable drawable;

    public SeekBarTintHelper(ThemedSeekBar view) {
        this.view = view;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray values = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        Drawable mark = values.getDrawable(0);
        ColorStateList tint = values.getColorStateList(1);
        values.recycle();
        if (mark != null) {
            // mutate keeps the tint from reaching other users of the same drawable resource.
            mark = mark.mutate();
            if (tint != null) {
                mark.setTintList(tint);
            }
            // As the callback, the view redraws when the drawable invalidates itself.
            mark.setCallback(view);
            if (mark.isStateful()) {
                mark.setState(view.getDrawableState());
            }
        }
        drawable = mark;
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        int steps = view.getMax() - view.getMin();
        if (drawable == null || steps <= 0) {
            return;
        }
        // Each half size is at least 1 pixel; bounds centred on the origin let each translate
        // place a mark's centre.
        int halfWidth = Math.max(drawable.getIntrinsicWidth(), 2) / 2;
        int halfHeight = Math.max(drawable.getIntrinsicHeight(), 2) / 2;
        drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // Example: width 300, padding 10 on each side, range 0 to 4 gives spacing 70, so five
        // marks at x 10, 80, 150, 220 and 290, centred vertically.
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) steps;
        int save = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= steps; i++) {
            drawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(save);
    }
}
