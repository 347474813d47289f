/*
 * Identifies a wallpaper by its numeric Android wallpaper id and derives a string stable id from
 * it. It always reports itself unsupported. Equality and hash depend only on the numeric id.
 */
package app.core;

public final class ExternalWallpaperId implements WallpaperIdentifier {

    public final int androidWallpaperId;

    public final String stableId;

    public ExternalWallpaperId(int id) {
        androidWallpaperId = id;
        // For id 42 this is StringConcat.concat("ext_", "42"). The value is fixed at construction,
        // so getStableId returns the same string every time.
        stableId = StringConcat
            .concat("ext_", String.valueOf(id));
    }

    @Override
    public final String getStableId() {
        return stableId;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalWallpaperId)) {
            return false;
        }
        ExternalWallpaperId other = (ExternalWallpaperId) obj;
        // Only the number is compared, which is enough because stableId is derived from it.
        return androidWallpaperId == other.androidWallpaperId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so equal ids hash equally.
        return androidWallpaperId;
    }

    @Override
    public final String toString() {
        String id = String.valueOf(androidWallpaperId);
        return StringConcat
            .concat("ExternalWallpaper(androidWallpaperId=", id, ")");
    }
}
