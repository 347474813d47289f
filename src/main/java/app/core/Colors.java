package app.core;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class Colors {
    /** A plain fill of the colour with its alpha replaced (0 to 255). */
    public static Drawable withAlpha(int color, int alpha) {
        return new ColorDrawable((alpha << 24) | (color & 0xFFFFFF));
    }
}
