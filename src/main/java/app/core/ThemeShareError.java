package app.core;

/**
 * Why a theme cannot be shared and how to fix it; fixUrl is null when there is no page to open.
 */
public final class ThemeShareError {
    public final CharSequence title;
    public final CharSequence description;
    public final CharSequence fixDescription;
    public final int fixIcon;
    public final String fixUrl;

    public ThemeShareError(CharSequence title, CharSequence description, CharSequence fixDescription, int fixIcon, String fixUrl) {
        this.title = title;
        this.description = description;
        this.fixDescription = fixDescription;
        this.fixIcon = fixIcon;
        this.fixUrl = fixUrl;
    }
}
