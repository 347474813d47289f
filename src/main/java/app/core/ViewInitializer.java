package app.core;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

public final class ViewInitializer {
    /** Logs when a themed view's context lacks the app theme, whose colours it draws with. */
    public static void verifyTheme(View view, Context context) {
        if (ThemeAttributes.resolveAttribute(context, R.attr.colorControlHighlight) == null) {
            AppLog.warn(view.getClass().getName() + " needs the app theme (AppTheme or a descendant)");
        }
    }
}
