/*
 * Checks the equality, hash and string contracts of the app's small value classes, then reads a
 * battery label from a sticky broadcast and a few shared settings and content objects under
 * Robolectric. The helper same asserts both equals and a matching hashCode, so each value case
 * first proves a copy equal and then adds the cases that must differ. The battery test sends its
 * own sticky broadcast before the meter is built, so the label it checks comes from the extras set
 * there.
 */
package app.core;

import static android.os.BatteryManager.*;
import static app.core.Token.TokenType.COMMA;
import static org.junit.Assert.*;

import android.content.*;
import android.os.*;
import android.view.ContentInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    /**
     * Equal objects must hash alike, so a pair passes only if equals and hashCode both agree; a is
     * dereferenced, so it must not be null.
     */
    static void same(Object a, Object b) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void values() {
        // The fourth argument is a TokenExtra here and a TokenMetadata in the copy, yet the two
        // tokens are equal with equal hashes, so that argument takes no part in equals or
        // hashCode.
        Token token = new Token(3, "x", COMMA, new TokenExtra() {});
        same(token, new Token(3, "x", COMMA, new TokenMetadata() {}));
        assertNotEquals(new Token(3, null, COMMA), token);
        // Pins the hash of a token with start 0 and null value and type to a fixed number, so a
        // change to the hash formula or to the fields it covers shows up here.
        assertEquals(207959, new Token(0, null, null).hashCode());
        // Only start, value and type are printed; the fourth argument is left out.
        assertEquals("Token(startPosition=3, value=x, type=COMMA)", token.toString());

        DeviceInfo device = new DeviceInfo(1, "m", 8, 0x100000002L, 5, false, 0, "a", "c");
        same(device, new DeviceInfo(1, "m", 8, 0x100000002L, 5, false, 0, "a", "c"));
        // 0x100000002L and 3 hash alike once the long is folded as high half XOR low half: 1 ^ 2 =
        // 3, and 3 has a zero high half. The devices therefore collide in hashCode yet stay
        // unequal, so equals compares the long in full.
        DeviceInfo folded = new DeviceInfo(1, "m", 8, 3, 5, false, 0, "a", "c");
        assertEquals(device.hashCode(), folded.hashCode());
        assertNotEquals(device, folded);

        // The blobs are compared by content, since a fresh array with the same bytes counts as
        // equal.
        ExperimentIds ids = new ExperimentIds(new byte[]{1, -2}, null);
        same(ids, new ExperimentIds(new byte[]{1, -2}, null));
        // A null blob and an empty blob are not treated alike.
        assertNotEquals(ids, new ExperimentIds(new byte[]{1, -2}, new byte[0]));
        assertEquals("ExperimentIds{clearBlob=[1, -2], encryptedBlob=null}", ids.toString());

        // A null name is refused at construction.
        assertThrows(NullPointerException.class, () -> new EncodingName(null));
        EncodingName name = new EncodingName("utf-8");
        same(name, new EncodingName("utf-8"));
        assertEquals("utf-8".hashCode() ^ 1000003, name.hashCode());
        assertEquals("Encoding{name=\"utf-8\"}", name.toString());

        ByteArrayKey key = new ByteArrayKey("k", new byte[]{1});
        same(key, new ByteArrayKey("k", new byte[]{1}));
        // A null byte array makes the key unequal, and a plain Key subclass with the same name is
        // not equal either, so equals looks beyond the name.
        assertNotEquals(key, new ByteArrayKey("k", null));
        assertNotEquals(key, new Key("k") {});

        CacheKeySource source = () -> 9;
        // Both keys share the first and last arguments and the source but differ in the second and
        // third. They are unequal yet print the same, so toString leaves those two values out.
        TimedCacheKey timed = new TimedCacheKey(5, 2, 1, source, 3), other = new TimedCacheKey(5, 4, 0, source, 3);
        same(timed, new TimedCacheKey(5, 2, 1, source, 3));
        assertNotEquals(timed, other);
        assertEquals(timed.toString(), other.toString());

        BatteryStatus battery = new BatteryStatus("5%", true);
        same(battery, new BatteryStatus("5%", true));
        assertEquals("BatteryStatus(percentage=5%, isCharging=true)", battery.toString());

        // The stable id is the number prefixed with ext_, and this wallpaper kind reports itself
        // unsupported.
        ExternalWallpaperId wallpaper = new ExternalWallpaperId(42);
        same(wallpaper, new ExternalWallpaperId(42));
        assertEquals("ext_42", wallpaper.getStableId());
        assertFalse(wallpaper.isSupported());
        assertEquals("ExternalWallpaper(androidWallpaperId=42)", wallpaper.toString());

        LocaleListWrapper locales = new LocaleListWrapper(LocaleList.forLanguageTags("en,de"));
        same(locales, new LocaleListWrapper(LocaleList.forLanguageTags("en,de")));
        // equals casts its argument to its own type, so a String throws ClassCastException; only
        // LocaleListWrapper values may be passed.
        assertThrows(ClassCastException.class, () -> locales.equals("en"));
    }

    @Test
    public void batteryStatusSettingAndContentInfo() {
        Context app = RuntimeEnvironment.getApplication();
        // The sticky ACTION_BATTERY_CHANGED broadcast must exist before BatteryMeter reads it;
        // level 50 of scale 200 gives 50 * 100 / 200 = 25, the 25% label checked below.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, 50)
                .putExtra(EXTRA_SCALE, 200).putExtra(EXTRA_STATUS, BATTERY_STATUS_FULL));
        NullableBatteryStatus status = new NullableBatteryStatus(new BatteryMeter(app));
        assertEquals("25%", status.getLabel());
        // Wrapping a NullableBatteryStatus inside another one yields null label, charging state
        // and percentage.
        NullableBatteryStatus wrapped = new NullableBatteryStatus(status);
        assertNull(wrapped.getLabel());
        assertNull(wrapped.isCharging());
        assertNull(wrapped.getPercentage());

        assertEquals("highlight_favorites", HighlightFavoritesSetting.SHARED.getId());
        // The setting lists the favorites feature first and the highlight feature second, and the
        // list is compared in that order.
        assertEquals(List.of(FavoritesFeature.INSTANCE, HighlightFeature.INSTANCE), HighlightFavoritesSetting.SHARED.getItems());
        ClipData clip = ClipData.newPlainText("l", "t");
        // The built ContentInfo holds the very ClipData instance it was given, along with the
        // source flag.
        ContentInfo info = ContentInfoBuilders.createContentInfoBuilder(clip, ContentInfo.SOURCE_APP).build();
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_APP, info.getSource());
    }
}
