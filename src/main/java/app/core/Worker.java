package app.core;

import android.content.SharedPreferences;

/**
 * The scheduler's worker; a run stores its time, which preference listeners see.
 */
public final class Worker implements Scheduler {
    public static final String KEY = "worker_last_run";
    public final SharedPreferences preferences;

    public Worker(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void run() {
        preferences.edit().putLong(KEY, System.currentTimeMillis()).apply();
    }
}
