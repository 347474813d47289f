/*
 * Holds the five int colours a wallpaper entry is drawn with; the constructor stores each in the
 * field of the same name, and none changes afterwards.
 */
package app.core;

/**
 * The colours a wallpaper entry is drawn with.
 */
public final class ThemeColors {
    public final int text;
    public final int shadow;
    public final int ripple;
    public final int background;
    public final int icon;

    public ThemeColors(int text, int shadow, int ripple, int background, int icon) {
        this.text = text;
        this.shadow = shadow;
        this.ripple = ripple;
        this.background = background;
        this.icon = icon;
    }
}
