package app.core;

import java.util.Locale;

/**
 * Read access to a list of locales.
 */
public interface LocaleListAccess {
    String toLanguageTags();

    Locale get(int index);

    boolean isEmpty();

    int size();

    /** The platform list this one reads. */
    Object unwrap();
}
