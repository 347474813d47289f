/*
 * Exercises numbered settings migration steps against the app's default shared preferences. start
 * writes the given pairs under the K prefix, marks all steps as migrated and launches the home
 * activity, so startup runs none of them. run then invokes the chosen steps directly. Tests assert
 * on removed keys, rewritten values, the long stored at FeatureFlags.KEY_FLAGS and deleted files.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.*;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import dralalio.launcher.ui.HomeActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsMigrationStepTest {
    static final String K = "dralalio.launcher.key.";
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences p = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    /**
     * Normally the same object as p; one test swaps in a proxy that counts edit calls.
     */
    SharedPreferences used = p;

    /** Stores the settings, then starts the app with no step left to run. */
    void start(Object... kv) {
        // Clearing first isolates each scenario. Storing STEP_COUNT keeps the launch from running
        // steps the test will run itself.
        SharedPreferences.Editor e = p.edit().clear().putInt(SettingsRepository.KEY_MIGRATED_STEPS, SettingsRepository.STEP_COUNT);
        for (int i = 0; i < kv.length; i += 2) {
            String k = K + kv[i];
            Object v = kv[i + 1];
            // Values are stored by runtime type, and anything that is not Boolean, Integer, Long
            // or String is written as a string set.
            if (v instanceof Boolean) e.putBoolean(k, (Boolean) v);
            else if (v instanceof Integer) e.putInt(k, (Integer) v);
            else if (v instanceof Long) e.putLong(k, (Long) v);
            else if (v instanceof String) e.putString(k, (String) v);
            else e.putStringSet(k, (Set<String>) v);
        }
        e.commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
    }

    void run(int... steps) {
        for (int n : steps) new SettingsMigrationStep(new SettingsRepository(app, used), null, n).invoke(null);
    }

    boolean b(String k) {
        return p.getBoolean(K + k, false);
    }

    void gone(String... keys) {
        for (String k : keys) assertFalse(k, p.contains(K + k));
    }

    long flags() {
        return p.getLong(FeatureFlags.KEY_FLAGS, 0);
    }

    @Test
    public void pendingStepsRunOnce() {
        start("USE_METRIC_UNITS", true, "WEATHER_ALLOW_LEGACY", true);
        // Rewinding the counter to 27 makes the next launch run the remaining steps. The metric
        // flag becomes temperature unit 0, WEATHER_ALLOW_LEGACY stays, and the counter ends at
        // STEP_COUNT.
        p.edit().putInt(SettingsRepository.KEY_MIGRATED_STEPS, 27).commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(0, p.getInt(K + "WEATHER_TEMPERATURE_UNIT", -1));
        assertTrue(p.contains(K + "WEATHER_ALLOW_LEGACY"));
        assertEquals(SettingsRepository.STEP_COUNT, p.getInt(SettingsRepository.KEY_MIGRATED_STEPS, 0));
    }

    @Test
    public void keySteps() {
        String[] dropped = {"WEATHER_ALLOW_LEGACY", "KEY_ATLEAST_NOUGAT_MR1_v2", "USE_ROUND_ICONS", "BP_APP_SHORTCUTS_INITIALIZED",
                "SHOW_AM_PM", "ICON_SIZE_TYPE", "CACHED_MAX_FREE_TRIAL_DURATION", "HIGH_USAGE_COUNT", "SHOW_ICON_SHAPE_PREF_MOVED"};
        start("SWAP_CLOCK_WITH_WIDGET", true, "ADVANCED_USAGE_ANALYTICS_ENABLED", true, "USE_METRIC_UNITS", false, "N_SHORTCUTS_INITIALIZED", true);
        for (String k : dropped) p.edit().putInt(K + k, 1).commit();
        // With USE_METRIC_UNITS false, the steps are expected to write temperature unit 1 and set
        // the opt-in version to 1.
        run(0, 1, 4, 7, 9, 10, 15, 16, 18, 19, 27, 29);
        gone(dropped);
        gone("ADVANCED_USAGE_ANALYTICS_ENABLED", "USE_METRIC_UNITS");
        assertFalse(b("SWAP_CLOCK_WITH_WIDGET") || b("N_SHORTCUTS_INITIALIZED"));
        assertEquals(1, p.getInt(K + "WELLBEING_INITIATIVE_OPT_IN_VERSION", 0));
        assertEquals(1, p.getInt(K + "WEATHER_TEMPERATURE_UNIT", -1));

        start("ADVANCED_USAGE_ANALYTICS_ENABLED", false, "N_SHORTCUTS_INITIALIZED", true);
        // The flag is static, so it is reset right after these two steps.
        GeneratedAppAnalytics.migrated = true;
        run(19, 29);
        GeneratedAppAnalytics.migrated = false;
        gone("WELLBEING_INITIATIVE_OPT_IN_VERSION", "ADVANCED_USAGE_ANALYTICS_ENABLED");
        assertTrue(b("N_SHORTCUTS_INITIALIZED"));
    }

    @Test
    public void absentKeysOpenNoEditor() {
        start();
        int[] edits = {0};
        // The proxy forwards every call to p and counts edit calls, showing these steps open no
        // editor when their keys are absent.
        used = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SharedPreferences.class}, (o, m, a) -> {
            edits[0] += m.getName().equals("edit") ? 1 : 0;
            return m.invoke(p, a);
        });
        run(1, 2, 9, 10, 12, 27, 29);
        assertEquals(0, edits[0]);
    }

    @Test
    public void listsKeepSwapAndToggle() {
        // Steps 2 and 21 keep both switches on when WIDGET_IDS and USAGE_BREAKER_APPS hold
        // entries, and turn them off when those sets are absent.
        start("SWAP_CLOCK_WITH_WIDGET", true, "WIDGET_IDS", Set.of("5"), "ENABLE_USAGE_BREAKER", true, "USAGE_BREAKER_APPS", Set.of("a"));
        run(2, 21);
        assertTrue(b("SWAP_CLOCK_WITH_WIDGET") && b("ENABLE_USAGE_BREAKER"));
        start("SWAP_CLOCK_WITH_WIDGET", true, "ENABLE_USAGE_BREAKER", true);
        run(2, 21);
        assertFalse(b("SWAP_CLOCK_WITH_WIDGET") || b("ENABLE_USAGE_BREAKER"));
        // Step 18 turns the breaker on when apps are listed, but a rerun leaves an explicit false
        // alone.
        start("USAGE_BREAKER_APPS", Set.of("a"));
        run(18);
        assertTrue(b("ENABLE_USAGE_BREAKER"));
        p.edit().putBoolean(K + "ENABLE_USAGE_BREAKER", false).commit();
        run(18);
        assertFalse(b("ENABLE_USAGE_BREAKER"));
    }

    @Test
    public void firstInstallStep() throws Exception {
        start("FEATURE_FLAGS", 32L, "HOME_SEARCH", false, "APP_SHORTCUT_IDS", Set.of("a"),
                "WALLPAPER_PRIMARY_COLOR_UNDERNEATH_WHITE_TEXT", 1, "WALLPAPER_IS_PRIMARY_TEXT_COLOR_LIGHT", true);
        run(3);
        assertEquals(128 | 8 | 64 | 16 | 512 | 256, flags());
        gone("WALLPAPER_PRIMARY_COLOR_UNDERNEATH_WHITE_TEXT", "WALLPAPER_IS_PRIMARY_TEXT_COLOR_LIGHT");
        assertEquals(app.getPackageManager().getPackageInfo("dralalio.launcher", 0).firstInstallTime, p.getLong(K + "FIRST_INSTALL_TIME", -1));
    }

    @Test
    public void flagSteps() {
        start("SWAP_CLOCK_WITH_WIDGET", true, "FEATURE_FLAGS", 128L | 8 | 32);
        run(3, 8, 20, 28, 26);
        assertEquals(64 | 16 | 512 | 256 | 131072 | 1048576 | 524288, flags());
        // A forced locale makes step 8 set 2048, and step 14 clears it and removes the key. With a
        // French system locale and no forced one, step 14 keeps 2048.
        start("FORCED_LOCALE", "fr");
        run(8);
        assertEquals(2048, flags());
        run(14);
        assertEquals(0, flags());
        gone("FORCED_LOCALE");
        start("FEATURE_FLAGS", 2048L);
        Configuration c = new Configuration(app.getResources().getConfiguration());
        c.setLocale(Locale.FRENCH);
        app.getResources().updateConfiguration(c, null);
        run(14);
        assertEquals(2048, flags());
    }

    @Test
    public void weatherSteps() {
        // Here steps 5 and 6 request an update, set 1024 and drop the location. A dynamic location
        // with no active network, or the negative-first value below, is left unchanged.
        start("WEATHER_LOCATION", "95,10");
        run(5, 6);
        assertTrue(p.getLong(WeatherUpdater.KEY_UPDATE_REQUESTED, 0) > 0);
        assertEquals(1024, flags());
        gone("WEATHER_LOCATION");
        start("WEATHER_LOCATION", "x", "WEATHER_LOCATION_IS_DYNAMIC", true);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        run(6);
        assertEquals(0, flags());
        assertEquals("x", p.getString(K + "WEATHER_LOCATION", null));
        start("WEATHER_LOCATION", "-45.5,170");
        run(6);
        assertEquals("-45.5,170", p.getString(K + "WEATHER_LOCATION", null));
    }

    @Test
    public void widgetSteps() {
        // Widget 7 is bound so the stored id is valid. The colour keys go away in either case, and
        // 65536 appears only after SWAP_CLOCK_WITH_WIDGET is set.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, new AppWidgetProviderInfo());
        start("WALLPAPER_PRIMARY_BODY_TEXT_COLOR", 1, "WALLPAPER_COLOR_PRIMARY_BACKGROUND", 2);
        p.edit().putInt(K + "NIAGARA_WIDGET_ID", 7).commit();
        run(13, 17);
        assertEquals(0, flags());
        gone("WALLPAPER_PRIMARY_BODY_TEXT_COLOR", "WALLPAPER_COLOR_PRIMARY_BACKGROUND");
        p.edit().putBoolean(K + "SWAP_CLOCK_WITH_WIDGET", true).commit();
        run(13, 17);
        assertEquals(65536, flags());
    }

    @Test
    public void iconShortcutAndPackSteps() throws Exception {
        start("N_SHORTCUTS_INITIALIZED", true);
        File icons = new File(app.getCacheDir(), "icons");
        // Steps 22 and 25 each empty the icons directory, so it is refilled before every run.
        for (int n : new int[] {22, 25}) {
            icons.mkdirs();
            new File(icons, "a.png").createNewFile();
            run(n);
            assertEquals(0, icons.list().length);
        }
        // Steps 23 and 24 clear N_SHORTCUTS_INITIALIZED and store "system" when no pack is chosen.
        // A chosen pack survives a rerun of step 24.
        run(23, 24);
        assertFalse(b("N_SHORTCUTS_INITIALIZED"));
        assertEquals("system", p.getString("SelectedIconPack", null));
        p.edit().putString("SelectedIconPack", "com.pack").commit();
        run(24);
        assertEquals("com.pack", p.getString("SelectedIconPack", null));
    }

    @Test
    public void fileSteps() throws Exception {
        File weather = new File(app.getCacheDir(), "weather");
        File custom = new File(app.getFilesDir(), "launcher_font.ttf");
        File font = new File(app.getFilesDir(), "downloaded_font.ttf");
        weather.createNewFile();
        custom.createNewFile();
        Files.write(font.toPath(), new byte[] {1});
        // With checksum "0" the downloaded font survives steps 11 and 12. With the other checksum,
        // step 12 deletes it and the key.
        start("CUSTOM_FONT_NAME", "x", "FONT_CHECKSUM", "0");
        run(11, 12);
        assertFalse(weather.exists() || custom.exists() || !font.exists());
        gone("CUSTOM_FONT_NAME");
        start("FONT_CHECKSUM", "a505df1b");
        run(12);
        assertFalse(font.exists());
        gone("FONT_CHECKSUM");
    }
}
