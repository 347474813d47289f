package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class Spans {
    /** Appends one object-replacement character drawn by the icon span. */
    public static void appendIcon(SpannableStringBuilder builder, IconSpan icon) {
        builder.append("\uFFFC", icon, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
