package app.core;

import android.graphics.drawable.Drawable;

/**
 * A wallpaper entry: its name and thumbnail (null when it could not be loaded).
 */
public final class WallpaperItem extends ListItem {
    public final String name;
    public final Drawable thumbnail;

    public WallpaperItem(String name, Drawable thumbnail) {
        this.name = name;
        this.thumbnail = thumbnail;
    }
}
