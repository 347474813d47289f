package app.core;

/**
 * The parts of a theme: wallpaper, icons, fonts, colour, text colour strategy, at-a-glance
 * configuration and format version.
 */
public final class ThemeConfiguration {
    public final Object wallpaper;
    public final IconConfiguration icons;
    public final FontConfiguration fonts;
    public final ThemeColor color;
    public final TextColorStrategy textColor;
    public final AtAGlanceConfiguration atAGlance;
    public final int version;

    public ThemeConfiguration(Object wallpaper, IconConfiguration icons, FontConfiguration fonts, ThemeColor color, TextColorStrategy textColor, AtAGlanceConfiguration atAGlance, int version) {
        this.wallpaper = wallpaper;
        this.icons = icons;
        this.fonts = fonts;
        this.color = color;
        this.textColor = textColor;
        this.atAGlance = atAGlance;
        this.version = version;
    }

    /**
     * A copy with the given parts; bit n of mask set keeps part n (in constructor order) from the
     * configuration instead.
     */
    public static ThemeConfiguration copy(ThemeConfiguration c, Object wallpaper, IconConfiguration icons, FontConfiguration fonts, ThemeColor color, TextColorStrategy textColor, AtAGlanceConfiguration atAGlance, int version, int mask) {
        return new ThemeConfiguration(
                (mask & 1) != 0 ? c.wallpaper : wallpaper,
                (mask & 2) != 0 ? c.icons : icons,
                (mask & 4) != 0 ? c.fonts : fonts,
                (mask & 8) != 0 ? c.color : color,
                (mask & 16) != 0 ? c.textColor : textColor,
                (mask & 32) != 0 ? c.atAGlance : atAGlance,
                (mask & 64) != 0 ? c.version : version);
    }
}
