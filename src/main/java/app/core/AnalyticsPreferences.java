package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Whether analytics are on, stored in the preferences, with the device's region that decides
 * their start. They are on by default except in debuggable builds.
 */
public final class AnalyticsPreferences implements AnalyticsSettings {
    public static final String KEY_ENABLED = "analytics_enabled";

    /** The device's region: the SIM's country, or the locale's without a SIM. */
    public static final class DeviceRegion {
        public final Context context;

        public DeviceRegion(Context context) {
            this.context = context;
        }

        public String getRegion() {
            TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
            String country = telephony != null ? telephony.getSimCountryIso() : null;
            return country == null || country.isEmpty() ? Locale.getDefault().getCountry() : country.toUpperCase(Locale.ROOT);
        }
    }

    public final Context context;
    public final SharedPreferences preferences;
    public final DeviceRegion deviceRegion;

    public AnalyticsPreferences(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.deviceRegion = new DeviceRegion(context);
    }

    public boolean isDefaultEnabled() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
