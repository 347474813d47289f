package app.core;

/**
 * A text put into a format string, with the Typeface style (3: bold italic) it is shown in.
 */
public final class FormatArgument {
    public final int style;
    public final CharSequence text;

    public FormatArgument(int style, CharSequence text) {
        this.style = style;
        this.text = text;
    }
}
