package dralalio.launcher.ataglance;

/**
 * A colour of an at-a-glance style.
 */
public abstract class AtAGlanceStyleColor {

    /** A colour taken from a palette of the wallpaper: which palette and which swatch of it. */
    public static final class PaletteColor extends AtAGlanceStyleColor {
        public PaletteColor(Palette palette, Swatch swatch) {
        }

        public enum Palette {
            MATERIAL_DESATURATED
        }

        public enum Swatch {
            STROKE
        }
    }
}
