package app.core;

import android.net.Uri;

/**
 * Media to play, given by address.
 */
public final class MediaSources {

    public static Uri fromUrl(String url) {
        return Uri.parse(url);
    }
}
