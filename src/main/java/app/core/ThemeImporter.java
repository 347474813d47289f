package app.core;

import android.content.Context;

/**
 * Imports themes; a theme from a newer app version sends the user to the app's store page.
 */
public final class ThemeImporter {
    public final Context context;

    public ThemeImporter(Context context) {
        this.context = context;
    }

    public void openUpdatePage() {
        Intents.open(context, "market://details?id=" + context.getPackageName());
    }
}
