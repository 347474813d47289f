/*
 * Holds either a Typeface or an integer style; each constructor sets one and leaves the other null
 * or zero.
 */
package app.core;

import android.graphics.Typeface;

public final class FontStyleHolder {
    public final Typeface typeface;
    public final int style;

    public FontStyleHolder(int style) {
        typeface = null;
        this.style = style;
    }

    public FontStyleHolder(Typeface typeface) {
        this.typeface = typeface;
        style = 0;
    }
}
