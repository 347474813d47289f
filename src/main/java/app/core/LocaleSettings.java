package app.core;

import android.content.Context;
import android.content.res.Resources;

/**
 * The app's language compared with the system's.
 */
public final class LocaleSettings implements LocaleProvider {
    public final Context context;

    public LocaleSettings(Context context) {
        this.context = context;
    }

    /** Whether the app runs in another language than the system. */
    public boolean isOverridden() {
        return !context.getResources().getConfiguration().getLocales().get(0)
                .equals(Resources.getSystem().getConfiguration().getLocales().get(0));
    }
}
