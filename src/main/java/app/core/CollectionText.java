package app.core;

import java.util.Collection;

/**
 * Joins the labels of a collection's items, comma separated, showing at most limit of them and
 * then the truncation mark ("…" when null).
 */
public final class CollectionText {

    public static CharSequence joinLabels(Collection items, int limit, CharSequence truncated, ContinuationInterface label) {
        StringBuilder text = new StringBuilder();
        int count = 0;
        for (Object item : items) {
            if (count > 0) {
                text.append(", ");
            }
            if (count == limit) {
                text.append(truncated != null ? truncated : "…");
                break;
            }
            text.append((CharSequence) label.invoke(item));
            count++;
        }
        return text.toString();
    }
}
