package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The weather's location settings and whether the network is reachable for them.
 */
public final class WeatherSettings implements ConnectivityMonitor {
    static final String KEY_LOCATION = "dralalio.launcher.key.WEATHER_LOCATION";

    public final Context context;
    public final SharedPreferences preferences;

    public WeatherSettings(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public boolean isConnected() {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The stored location as "latitude,longitude", or null when none is set. */
    public String getLocation() {
        return preferences.getString(KEY_LOCATION, null);
    }

    /** Drops a stored location that does not read as a latitude and longitude, so it is picked again. */
    public void checkWeatherFields() {
        String[] parts = getLocation().split(",");
        try {
            if (parts.length == 2 && Math.abs(Double.parseDouble(parts[0])) <= 90 && Math.abs(Double.parseDouble(parts[1])) <= 180) {
                return;
            }
        } catch (NumberFormatException e) {
            // Not a coordinate: dropped below.
        }
        preferences.edit().remove(KEY_LOCATION).apply();
    }
}
