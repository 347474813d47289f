package app.core;

/**
 * Joins the elements of a collection into one string.
 */
public final class JoinHelper {

    /**
     * Each element, turned into text by transform, between prefix and postfix and separated by
     * separator. The bits of mask mark arguments left at their defaults: 2 prefix (""), 4 postfix
     * (""); 8 and 16 are the limit and truncation marker, so no element is left out.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, ContinuationInterface transform, int mask) {
        StringBuilder result = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                result.append(separator);
            }
            first = false;
            result.append(transform.invoke(item));
        }
        return result.append((mask & 4) != 0 ? "" : postfix).toString();
    }
}
