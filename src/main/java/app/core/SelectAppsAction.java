package app.core;

import android.content.Intent;
import android.provider.Settings;

/**
 * The usage breaker's "select leisure apps" item: with the usage-access permission it opens the
 * settings' app selection, without it the system's usage-access screen.
 */
public final class SelectAppsAction extends LambdaBase implements ContinuationInterface {
    public final boolean permissionGranted;
    public final UsageBreakerSettings settings;

    public SelectAppsAction(boolean permissionGranted, UsageBreakerSettings settings, int arity) {
        super(arity);
        this.permissionGranted = permissionGranted;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object spec) {
        if (permissionGranted) {
            settings.selectApps.invoke();
        } else {
            Intents.startFrom(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), ((DialogSpec) spec).context, null);
        }
        return UnitResult.INSTANCE;
    }
}
