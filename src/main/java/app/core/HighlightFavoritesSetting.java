/*
 * Defines the highlight_favorites setting as a shared instance whose items are a fixed two-entry
 * list: FavoritesFeature, then HighlightFeature.
 */
package app.core;

import java.util.List;

public final class HighlightFavoritesSetting implements SettingDefinition {

    public static final HighlightFavoritesSetting SHARED = new HighlightFavoritesSetting();

    /**
     * Built once when the class loads, and getItems returns this same list on every call.
     */
    public static final List items = util.ListUtils.asList(
        new SettingFeature[]{FavoritesFeature.INSTANCE, HighlightFeature.INSTANCE}
    );

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final String getId() {
        return "highlight_favorites";
    }
}
