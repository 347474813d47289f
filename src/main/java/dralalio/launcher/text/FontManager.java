package dralalio.launcher.text;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.CRC32;

import app.core.FontProvider;
import app.core.WeatherSnapshot;

/**
 * The launcher font: type 0 the bundled one, type 1 a downloaded font file, whose checksum was
 * stored when it was saved.
 */
public final class FontManager implements FontProvider {
    static final String KEY_CHECKSUM = "dralalio.launcher.key.FONT_CHECKSUM";

    public final SharedPreferences preferences;
    public final File file;
    public WeatherSnapshot snapshot;

    public FontManager(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        this.file = new File(context.getFilesDir(), "downloaded_font.ttf");
        String checksum = preferences.getString(KEY_CHECKSUM, null);
        snapshot = checksum == null ? null : new WeatherSnapshot(new WeatherSnapshot.Meta(checksum));
    }

    public int getFontType() {
        return snapshot == null ? 0 : 1;
    }

    /** Whether the font file on disk has the checksum. */
    public boolean matches(String checksum) {
        try {
            CRC32 crc = new CRC32();
            crc.update(Files.readAllBytes(file.toPath()));
            return Long.toHexString(crc.getValue()).equals(checksum);
        } catch (IOException e) {
            return false;
        }
    }

    /** Goes back to the bundled font: deletes the file and its record. */
    public void clear() {
        file.delete();
        preferences.edit().remove(KEY_CHECKSUM).apply();
        snapshot = null;
    }
}
