package dralalio.launcher.ataglance;

import dralalio.launcher.text.RemoteFont;

/**
 * A style for the day of the week.
 */
public abstract class DayOfWeekStyle {

    /** A style as stored: id, what it shows, font, text size and optional colours. */
    public static final class Serialized extends DayOfWeekStyle {
        public final String id;
        public final AtAGlanceInfo info;
        public final RemoteFont font;
        public final int textSize;
        public final AtAGlanceStyleColor color;
        public final AtAGlanceStyleColor backgroundColor;
        public final AtAGlanceStyleColor shadowColor;

        public Serialized(String id, AtAGlanceInfo info, RemoteFont font, int textSize, AtAGlanceStyleColor color,
                AtAGlanceStyleColor backgroundColor, AtAGlanceStyleColor shadowColor) {
            this.id = id;
            this.info = info;
            this.font = font;
            this.textSize = textSize;
            this.color = color;
            this.backgroundColor = backgroundColor;
            this.shadowColor = shadowColor;
        }
    }
}
