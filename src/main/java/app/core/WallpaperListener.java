package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import dralalio.launcher.R;

/**
 * The wallpaper list's side of its holders: whether names are drawn dark (over light
 * wallpapers) or light.
 */
public final class WallpaperListener extends ItemListener {
    public final boolean darkText;

    public WallpaperListener(boolean darkText) {
        this.darkText = darkText;
    }

    /**
     * Text and icon contrast with the wallpaper, shadow and card with the text; the ripple is the
     * theme's highlight, transparent without one.
     */
    public static ThemeColors colorsFor(WallpaperListener listener, Context context) {
        int text = listener.darkText ? Color.BLACK : Color.WHITE;
        int shadow = listener.darkText ? Color.WHITE : Color.BLACK;
        TypedValue highlight = ThemeAttributes.resolveAttribute(context, R.attr.colorControlHighlight);
        return new ThemeColors(text, shadow, highlight == null ? Color.TRANSPARENT : highlight.data, shadow, text);
    }
}
