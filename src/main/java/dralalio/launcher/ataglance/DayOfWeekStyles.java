/*
 * Defines four fixed day-of-week style presets and gathers them into one list. Each preset has an
 * identifier string, an info record with category "day_of_week" plus a variant name, a remote
 * font, a number, and an optional palette color. Static initialization runs in textual order, so
 * fancyStyle is set before the static block builds the rest.
 */
package dralalio.launcher.ataglance;

import util.ListUtils;

import dralalio.launcher.text.RemoteFont;

import java.util.Collections;
import java.util.List;

/**
 * Holds only static members, so it serves as a constant holder and is never instantiated.
 */
public abstract class DayOfWeekStyles {
    public static final DayOfWeekStyle.Serialized fancyStyle = new DayOfWeekStyle.Serialized(
            "AEE3FE97-A1F4-4F64-9BEC-4DCE1EAD057E",
            new AtAGlanceInfo("day_of_week", "fancy"),
            new RemoteFont("sacramento", 4), 96, null, null, null
    );
    public static final DayOfWeekStyle.Serialized thickStyle;
    public static final DayOfWeekStyle.Serialized thickColoredStyle;
    public static final DayOfWeekStyle.Serialized scribbleStyle;
    public static final List allStyles;

    static {
        // both thick styles share the same font instance
        RemoteFont thickFont;
        thickStyle = new DayOfWeekStyle.Serialized(
                "CB0E906D-81E3-4390-A93C-07757641E1F9",
                new AtAGlanceInfo("day_of_week", "thick"),
                thickFont = new RemoteFont("lexend", 9), 96, null, null, null
        );
        // Same variant name as thickStyle, distinguished by the extra "color" map entry and the
        // palette color; thickFont must already be assigned above.
        thickColoredStyle = new DayOfWeekStyle.Serialized(
                "338388C3-6CE1-4481-BAD2-D655639C1F32",
                new AtAGlanceInfo("day_of_week", "thick", Collections.singletonMap(
                        "color", "material_desaturated")),
                thickFont, 96,
                new AtAGlanceStyleColor.PaletteColor(AtAGlanceStyleColor.PaletteColor.Palette.MATERIAL_DESATURATED,
                        AtAGlanceStyleColor.PaletteColor.Swatch.STROKE),
                null, null
        );
        // Uses 90 where the other three presets pass 96.
        scribbleStyle = new DayOfWeekStyle.Serialized(
                "3A9DB8EF-D4EC-4D74-B00C-E16DC3BE0260",
                new AtAGlanceInfo("day_of_week", "scribble"),
                new RemoteFont("reenie-beanie", 4), 90, null, null, null
        );
        // Built last so all four fields are non-null; list order is fancy, thick, thickColored,
        // scribble.
        allStyles = ListUtils.asList(new DayOfWeekStyle.Serialized[]{
                fancyStyle, thickStyle, thickColoredStyle, scribbleStyle
        });
    }
}
