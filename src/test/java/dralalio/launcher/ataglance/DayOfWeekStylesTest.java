/*
 * Checks the day-of-week style presets: the order of the full list, that the thick and thick
 * coloured styles share one font object, and the colour parameter of the coloured one.
 */
package dralalio.launcher.ataglance;

import static dralalio.launcher.ataglance.DayOfWeekStyles.*;
import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class DayOfWeekStylesTest {

    @Test
    public void presets() {
        assertEquals(List.of(fancyStyle, thickStyle, thickColoredStyle, scribbleStyle), allStyles);
        assertSame(thickStyle.font, thickColoredStyle.font);
        assertEquals("{color=material_desaturated}", thickColoredStyle.info.params.toString());
    }
}
