package app.core;

/**
 * A theme names an icon that cannot be found.
 */
public final class IconNotFoundException extends Exception {
    public final String iconName;

    public IconNotFoundException(String iconName) {
        super("Icon not found: " + iconName);
        this.iconName = iconName;
    }
}
