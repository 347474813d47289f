package app.core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import dralalio.launcher.settings.SettingsActivity;

/**
 * The usage breaker's "select leisure apps" item: with the usage-access permission it opens the
 * settings screen, without it the system's usage-access screen.
 */
public final class SelectAppsAction extends LambdaBase implements ContinuationInterface {
    public final boolean permissionGranted;

    public SelectAppsAction(boolean permissionGranted, UsageBreakerSettings settings, int arity) {
        super(arity);
        this.permissionGranted = permissionGranted;
    }

    @Override
    public Object invoke(Object spec) {
        Context context = ((DialogSpec) spec).context;
        if (permissionGranted) {
            SettingsActivity.Companion.start(context, null, null);
        } else {
            Intents.startFrom(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), context, null);
        }
        return UnitResult.INSTANCE;
    }
}
