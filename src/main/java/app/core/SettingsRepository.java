package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored settings; brings them up to date by running the migration steps they have not had.
 */
public final class SettingsRepository {
    /** How many migration steps the stored settings have had. */
    static final String KEY_MIGRATED_STEPS = "dralalio.launcher.key.SETTINGS_MIGRATED_STEPS";
    static final int STEP_COUNT = 30;

    public final Context context;
    public final SharedPreferences preferences;

    public SettingsRepository(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Runs steps 0 to 29 that have not run yet, in order, recording each as it finishes, so a step
     * that throws is tried again on the next run and a finished one never is.
     */
    public void runPendingMigrations() {
        for (int step = preferences.getInt(KEY_MIGRATED_STEPS, 0); step < STEP_COUNT; step++) {
            new SettingsMigrationStep(this, null, step).invoke(null);
            preferences.edit().putInt(KEY_MIGRATED_STEPS, step + 1).apply();
        }
    }
}
