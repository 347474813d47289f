package app.core;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.Objects;

/**
 * Text helpers: a format string filled with a styled argument, and null-safe equality.
 */
public final class TextHelpers {

    /** The resource's format string with the argument put in, the argument's text styled. */
    public static CharSequence format(Context context, int resId, FormatArgument argument) {
        String text = argument.text.toString();
        SpannableString result = new SpannableString(context.getString(resId, text));
        int start = result.toString().indexOf(text);
        if (start >= 0) {
            result.setSpan(new StyleSpan(argument.style), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
