package app.core;

/** String helpers. */
public final class StringUtil {

    /** The part of text at index when split on '/' ("https://host.example/a" gives "host.example" at 2), or null past the end. */
    public static String pathSegment(String text, int index) {
        String[] parts = text.split("/");
        return index < parts.length ? parts[index] : null;
    }
}
