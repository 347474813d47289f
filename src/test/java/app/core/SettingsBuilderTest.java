/*
 * Checks that a SettingsBuilder built from a SettingsSource starts with every allow flag true and
 * the same selected names. Its nested filter maps and enabled-flag map must also be separate
 * copies, so edits to the copy never reach the source.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsBuilderTest {
    @Test
    public void copyLeavesTheSourceAlone() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.filterMap.put(2, new HashMap<>(Map.of("lang", "en")));
        builder.enabledFlags.put(3, true);
        builder.setNames(new String[] {"a", "b"});
        SettingsSource source = new SettingsSource(builder);
        SettingsBuilder copy = new SettingsBuilder(source);
        assertEquals(Arrays.asList(true, true, true, true, true, true, true, Arrays.asList("a", "b")), Arrays.asList(copy.allowSwipe, copy.allowZoom,
                copy.allowTap, copy.allowRotate, copy.allowPinch, copy.allowScroll, copy.allowOverscroll, copy.selectedNames));
        ((Map<String, String>) copy.filterMap.get(2)).put("lang", "de");
        // Changing an existing key and adding a new one shows the map itself is copied, not only
        // its entries.
        copy.enabledFlags.put(3, false);
        copy.enabledFlags.put(4, true);
        assertEquals(Map.of("lang", "en"), source.filterMap.get(2));
        assertEquals("{3=true}", source.enabledFlags.toString());
        assertEquals(Map.of("lang", "de"), copy.filterMap.get(2));
        assertEquals("{3=false, 4=true}", copy.enabledFlags.toString());
    }
}
