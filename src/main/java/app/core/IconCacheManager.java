package app.core;

import android.content.Context;

import java.io.File;

/**
 * The app icons cached on disk.
 */
public final class IconCacheManager {
    public final File directory;

    public IconCacheManager(Context context) {
        directory = new File(context.getCacheDir(), "icons");
    }

    /** Deletes every cached icon, so icons are drawn anew. */
    public void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
