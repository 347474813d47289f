package dralalio.launcher.ataglance;

import dralalio.launcher.text.RemoteFont;

/**
 * A style for the day of the week.
 */
public abstract class DayOfWeekStyle {

    /** A style as stored: what it shows and its font. */
    public static final class Serialized extends DayOfWeekStyle {
        public final AtAGlanceInfo info;
        public final RemoteFont font;

        public Serialized(String id, AtAGlanceInfo info, RemoteFont font, int textSize, AtAGlanceStyleColor color,
                AtAGlanceStyleColor backgroundColor, AtAGlanceStyleColor shadowColor) {
            this.info = info;
            this.font = font;
        }
    }
}
