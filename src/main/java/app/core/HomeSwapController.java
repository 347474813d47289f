package app.core;

import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraWidgetHost;

/**
 * The home swap: the clock's place taken by the widget slot, on while its setting is.
 */
public final class HomeSwapController implements HomeSwapProvider {
    public final SharedPreferences preferences;
    public final NiagaraWidgetHost widgetHost;

    public HomeSwapController(SharedPreferences preferences, NiagaraWidgetHost widgetHost) {
        this.preferences = preferences;
        this.widgetHost = widgetHost;
    }

    public boolean isEnabled() {
        return preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
    }
}
