package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Lets the user pick a new wallpaper with the system's wallpaper choosers.
 */
public final class WallpaperPicker {
    public final Context context;

    public WallpaperPicker(Context context) {
        this.context = context;
    }

    public void pickWallpaper() {
        Intents.startFrom(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null), context, null);
    }
}
