package app.core;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    /** The attribute's value in the context's theme, references resolved; null when unset. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
