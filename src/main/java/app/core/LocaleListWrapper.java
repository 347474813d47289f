/*
 * Adapts an Android LocaleList to LocaleListAccess by forwarding every call to the wrapped list,
 * with unwrap handing the list itself back.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListAccess {

    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // The constructor takes Object and casts it, so anything other than a LocaleList or null
        // throws ClassCastException here.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the wrapped lists through unwrap, in line with hashCode, which also
        // delegates to the list.
        return this.localeList.equals(((LocaleListAccess) obj).unwrap());
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }
}
