/*
 * Loads a font resource id as a Typeface through the context's resources.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads font resources.
 */
public final class Fonts {
    public static Typeface get(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
