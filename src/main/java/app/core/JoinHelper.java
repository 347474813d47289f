package app.core;

/**
 * Joins the elements of a collection into one string.
 */
public final class JoinHelper {

    /**
     * Each element, turned into text by transform when there is one, between prefix and postfix
     * and separated by separator. The bits of mask mark arguments left at their defaults: 1
     * separator (", "), 2 prefix (""), 4 postfix (""), 32 transform (none); 8 and 16 are the limit
     * and truncation marker, never passed here, so no element is left out.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, ContinuationInterface transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder result = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                result.append(separator);
            }
            first = false;
            result.append(transform != null ? transform.invoke(item) : item);
        }
        return result.append(postfix).toString();
    }
}
