package app.core;

import android.content.Context;

/**
 * The app-link settings: tests an app link by opening it, as a tapped link would be.
 */
public final class AppLinkSettings {
    public final Context context;

    public AppLinkSettings(Context context) {
        this.context = context;
    }

    public void testLink(String link) {
        Intents.open(context, link);
    }
}
