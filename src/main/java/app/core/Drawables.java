package app.core;

import android.graphics.drawable.Drawable;

public final class Drawables {
    /** Tints the drawable without touching others loaded from the same resource. */
    public static void tint(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }
}
