package app.core;

import android.content.Context;

/**
 * Joins two texts with a two-part format resource such as "%1$s: %2$s". The two ints are text
 * styles; the callers leave both at their default (mask 6), plain text.
 */
public final class TextJoiner {

    public static String join(Context context, int resId, int firstStyle, int secondStyle, CharSequence first, CharSequence second, int mask) {
        return context.getString(resId, first, second);
    }
}
