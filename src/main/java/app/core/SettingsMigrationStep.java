/*
 * Applies one numbered settings migration per object: stepIndex picks one of the 29 numbered
 * branches of invokeSuspend or its default branch. Each branch edits SharedPreferences keys, sets
 * feature flags by mask, or calls a component looked up from the AppComponents container. invoke
 * builds a fresh instance with the same repository and step and the given continuation. It then
 * runs invokeSuspend synchronously with UnitResult.INSTANCE. The repository supplies both the
 * preferences and the Android context; all other services are resolved at the moment a branch
 * needs them, not kept in fields. No step calls another, but several touch the same key, flag mask
 * or cache, so the order in which a caller runs the indexes decides the final state.
 */
package app.core;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

import dralalio.launcher.niagarald.NiagaraWidgetHost;
import dralalio.launcher.text.FontManager;

// Runs one settings migration; stepIndex selects which one.
public final class SettingsMigrationStep extends SuspendLambdaBase implements ContinuationInterface {
    /**
     * Selects the branch in both invokeSuspend and invoke; values 0 to 28 map to their own case,
     * and any other value, negatives included, reaches the default branch.
     */
    public final int stepIndex;
    /**
     * Source of the SharedPreferences the steps edit and of the Android context used for the
     * package manager and for the cache and files directories.
     */
    public final SettingsRepository repository;

    public SettingsMigrationStep(SettingsRepository settingsRepository, Continuation continuation, int stepIndex) {
        // The base constructor receives 1 and the continuation; the step and repository fields are
        // assigned only after it returns.
        super(1, continuation);
        this.stepIndex = stepIndex;
        this.repository = settingsRepository;
    }

    /**
     * Each branch first rethrows a failed result passed in, so nothing is changed on failure. Then
     * it does its work synchronously and returns UnitResult.INSTANCE without suspending. Any index
     * above 28 runs the default branch.
     */
    @Override
    public final Object invokeSuspend(Object msgObject) {
        // These sit in the switch's scope, so every branch shares them, but only the font step
        // assigns them; in every other branch they stay null.
        WeatherSnapshot weatherSnapshot = null;
        Object snapshotValue = null;
        // Every branch returns this same instance, whatever work it did.
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.stepIndex) {
            case 0:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences.Editor edit = repository.preferences.edit();
                edit.remove("dralalio.launcher.key.WEATHER_ALLOW_LEGACY");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this process see the removal before it is
                // persisted.
                edit.apply();
                return unit;
            case 1:
                ResultUtils.throwOnFailure(msgObject);
                // Rewrites the key only when it currently reads true; a missing key reads as false
                // and is left absent, so no entry is created.
                if (repository.preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)) {
                    SharedPreferences.Editor edit2 = repository.preferences.edit();
                    edit2.putBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
                    edit2.apply();
                }
                return unit;
            case 2:
                ResultUtils.throwOnFailure(msgObject);
                if (repository.preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)) {
                    // Unlike step 1, the clock swap is cleared only when the widgets list holds no
                    // ids; with at least one widget id the stored true is kept.
                    if (((ShortcutSettingsProvider) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(ShortcutSettings.class), null, null)).widgets.ids.isEmpty()) {
                        SettingsAccessor.setBoolean(repository.preferences, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
                    }
                }
                return unit;
            case 3:
                ResultUtils.throwOnFailure(msgObject);
                // Both legacy wallpaper color keys are removed through one editor, so a single
                // apply() drops them together.
                SharedPreferences.Editor edit3 = repository.preferences.edit();
                edit3.remove("dralalio.launcher.key.WALLPAPER_PRIMARY_COLOR_UNDERNEATH_WHITE_TEXT");
                edit3.remove("dralalio.launcher.key.WALLPAPER_IS_PRIMARY_TEXT_COLOR_LIGHT");
                edit3.apply();
                FirstInstallRecord firstInstallRecord = (FirstInstallRecord) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FirstInstallRecord.class), null, null);
                PackageManager packageManager = repository.context.getPackageManager();
                PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(packageManager, "dralalio.launcher");
                // Falls back to the current time when no package info comes back for the launcher
                // package, so the record always receives a timestamp.
                long currentTimeMillis = packageInfo != null ? packageInfo.firstInstallTime : System.currentTimeMillis();
                MutableTimestamp mutableTimestamp = ((ActivityHost) firstInstallRecord).timestamp;
                mutableTimestamp.set(currentTimeMillis);
                FeatureFlags featureFlags = (FeatureFlags) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FeatureFlagStore.class), null, null);
                // Stores the inverse of HOME_SEARCH under mask 128; a missing key reads true, so a
                // profile without the key gets set(false, 128).
                featureFlags.set(!featureFlags.preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true), 128L);
                // Mask 8 is set true only when at least one app shortcut id is stored, and false
                // otherwise.
                featureFlags.set(!((ShortcutSettingsProvider) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(ShortcutSettings.class), null, null)).appShortcuts.ids.isEmpty(), 8L);
                // The remaining masks are fixed: 32 is forced false, and 64, 16, 512 and 256 are
                // forced true, whatever they held before.
                featureFlags.set(false, 32L);
                featureFlags.set(true, 64L);
                featureFlags.set(true, 16L);
                featureFlags.set(true, 512L);
                featureFlags.set(true, 256L);
                return unit;
            case 4:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences.Editor edit4 = repository.preferences.edit();
                edit4.remove("dralalio.launcher.key.KEY_ATLEAST_NOUGAT_MR1_v2");
                edit4.apply();
                return unit;
            // Triggers one weather update through the resolved WeatherUpdater; nothing here
            // catches an exception from update(), so it propagates out of invokeSuspend.
            case 5:
                ResultUtils.throwOnFailure(msgObject);
                ((WeatherUpdater) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(WeatherUpdater.class), null, null)).update();
                return unit;
            case 6:
                ResultUtils.throwOnFailure(msgObject);
                FeatureFlags featureFlags2 = (FeatureFlags) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FeatureFlagStore.class), null, null);
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(ConnectivityMonitor.class), null, null);
                // Mask 1024 is only ever turned on here; when not connected it keeps its previous
                // value.
                if (((WeatherSettings) connectivityMonitor).isConnected()) {
                    featureFlags2.set(true, 1024L);
                }
                WeatherSettings weatherSettings = (WeatherSettings) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(ConnectivityMonitor.class), null, null);
                // checkWeatherFields runs only for a stored fixed location: a null location, or
                // the dynamic-location key reading true, skips it, and a missing dynamic key reads
                // false.
                if (weatherSettings.getLocation() != null
                        && !weatherSettings.preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
                    weatherSettings.checkWeatherFields();
                }
                return unit;
            case 7:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences.Editor edit5 = repository.preferences.edit();
                edit5.remove("dralalio.launcher.key.USE_ROUND_ICONS");
                edit5.remove("dralalio.launcher.key.BP_APP_SHORTCUTS_INITIALIZED");
                edit5.apply();
                return unit;
            case 8:
                ResultUtils.throwOnFailure(msgObject);
                HomeSwapController homeSwapController = (HomeSwapController) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(HomeSwapProvider.class), null, null);
                // Mask 2048 is set true when home swap is off; step 14 may later set the same mask
                // false, so the result depends on which of the two runs last.
                if (!homeSwapController.isEnabled()) {
                    ((FeatureFlags) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FeatureFlagStore.class), null, null)).set(true, 2048L);
                }
                return unit;
            case 9:
                ResultUtils.throwOnFailure(msgObject);
                // The contains check means an editor is opened and applied only when there is
                // something to remove; step 10 below follows the same pattern.
                if (repository.preferences.contains("dralalio.launcher.key.SHOW_AM_PM")) {
                    SharedPreferences.Editor edit6 = repository.preferences.edit();
                    edit6.remove("dralalio.launcher.key.SHOW_AM_PM");
                    edit6.apply();
                }
                return unit;
            case 10:
                ResultUtils.throwOnFailure(msgObject);
                if (repository.preferences.contains("dralalio.launcher.key.ICON_SIZE_TYPE")) {
                    SharedPreferences.Editor edit7 = repository.preferences.edit();
                    edit7.remove("dralalio.launcher.key.ICON_SIZE_TYPE");
                    edit7.apply();
                }
                return unit;
            case 11:
                ResultUtils.throwOnFailure(msgObject);
                // Targets an entry named weather directly under the cache directory; File.delete
                // reports failure through a boolean that is ignored here, so a failed delete
                // passes silently.
                File file = new File(repository.context.getCacheDir(), "weather");
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (SecurityException e) {
                    ErrorReporter.report(e);
                }
                return unit;
            case 12:
                ResultUtils.throwOnFailure(msgObject);
                if (repository.preferences.contains("dralalio.launcher.key.CUSTOM_FONT_NAME")) {
                    // Deletion errors are reported but not rethrown, so the font name key below is
                    // removed even when the file could not be deleted.
                    try {
                        File file2 = new File(repository.context.getFilesDir(), "launcher_font.ttf");
                        if (file2.exists()) {
                            file2.delete();
                        }
                    } catch (Exception e2) {
                        ErrorReporter.report(e2);
                    }
                    SharedPreferences.Editor edit8 = repository.preferences.edit();
                    edit8.remove("dralalio.launcher.key.CUSTOM_FONT_NAME");
                    edit8.apply();
                }
                FontManager fontManager = (FontManager) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FontProvider.class), null, null);
                // For font type 1 the stored snapshot is cleared only when it exists and its meta
                // checksum matches; a null snapshot leaves the font manager untouched.
                if (fontManager.getFontType() == 1) {
                    WeatherSnapshot weatherSnapshot2 = fontManager.snapshot;
                    if (weatherSnapshot2 != null) {
                        weatherSnapshot = weatherSnapshot2;
                        snapshotValue = weatherSnapshot;
                    }
                    if (weatherSnapshot != null && fontManager.matches(weatherSnapshot.meta.checksum)) {
                        fontManager.clear();
                    }
                }
                return unit;
            case 13:
                ResultUtils.throwOnFailure(msgObject);
                HomeSwapController homeSwapController2 = (HomeSwapController) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(HomeSwapProvider.class), null, null);
                // The widget host is reloaded only when home swap is enabled. Otherwise nothing
                // happens.
                if (homeSwapController2.isEnabled()) {
                    homeSwapController2.widgetHost.reload();
                }
                return unit;
            case 14:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences.Editor edit9 = repository.preferences.edit();
                edit9.remove("dralalio.launcher.key.FORCED_LOCALE");
                edit9.apply();
                // Clears mask 2048 when the locale is not overridden; when it is overridden, the
                // mask keeps whatever earlier steps left.
                if (!((LocaleSettings) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(LocaleProvider.class), null, null)).isOverridden()) {
                    ((FeatureFlags) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FeatureFlagStore.class), null, null)).set(false, 2048L);
                }
                return unit;
            case 15:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences.Editor edit10 = repository.preferences.edit();
                edit10.remove("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION");
                edit10.apply();
                return unit;
            case 16:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences.Editor edit11 = repository.preferences.edit();
                edit11.remove("dralalio.launcher.key.HIGH_USAGE_COUNT");
                edit11.apply();
                return unit;
            case 17:
                ResultUtils.throwOnFailure(msgObject);
                FeatureFlags featureFlags3 = (FeatureFlags) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FeatureFlagStore.class), null, null);
                NiagaraWidgetHost niagaraWidgetHost = featureFlags3.widgetHost;
                WidgetHostInfo widgetInfo = niagaraWidgetHost.getWidgetInfo();
                // When getWidgetInfo returns null the test falls back to snapshotValue, which only
                // the font step assigns, so here only a non-null widget from the host sets mask
                // 65536.
                if ((widgetInfo != null ? widgetInfo.widget : snapshotValue) != null) {
                    featureFlags3.set(true, 65536L);
                }
                // The two wallpaper color keys are removed whether or not the mask was set.
                SharedPreferences.Editor edit12 = repository.preferences.edit();
                edit12.remove("dralalio.launcher.key.WALLPAPER_PRIMARY_BODY_TEXT_COLOR");
                edit12.remove("dralalio.launcher.key.WALLPAPER_COLOR_PRIMARY_BACKGROUND");
                edit12.apply();
                return unit;
            case 18:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences sharedPreferences = repository.preferences;
                if (!((ShortcutSettingsProvider) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(ShortcutSettings.class), null, null)).usageBreakerApps.ids.isEmpty()) {
                    // With stored usage-breaker apps, a key that is missing or true is passed to
                    // setBoolean as true, so the enabled state gets written under the key; a
                    // stored false is left as it is.
                    if (sharedPreferences.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true)) {
                        SettingsAccessor.setBoolean(sharedPreferences, "dralalio.launcher.key.ENABLE_USAGE_BREAKER", true);
                    }
                }
                // The icon shape key is removed in every case, even when no usage-breaker apps are
                // stored.
                SharedPreferences.Editor edit13 = sharedPreferences.edit();
                edit13.remove("dralalio.launcher.key.SHOW_ICON_SHAPE_PREF_MOVED");
                edit13.apply();
                return unit;
            case 19:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences sharedPreferences2 = repository.preferences;
                boolean z = sharedPreferences2.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false);
                SharedPreferences.Editor edit14 = sharedPreferences2.edit();
                // Opt-in version 1 is written only when the old analytics flag was true; the old
                // key is removed either way, and both changes go out in the same apply().
                if (z) {
                    edit14.putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 1);
                }
                edit14.remove("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED");
                edit14.apply();
                return unit;
            case 20:
                ResultUtils.throwOnFailure(msgObject);
                ((FeatureFlags) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FeatureFlagStore.class), null, null)).set(true, 131072L);
                return unit;
            case 21:
                ResultUtils.throwOnFailure(msgObject);
                ToggleSettingSource toggleSettingSource = (ToggleSettingSource) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(ToggleSettingSource.class), null, null);
                ShortcutSettings shortcutSettings = (ShortcutSettings) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(ShortcutSettings.class), null, null);
                ToggleSetting toggleSetting = (ToggleSetting) toggleSettingSource;
                // Turns the toggle off only when it is on and no usage-breaker apps are stored;
                // with at least one app, or when it is already off, nothing changes.
                if (toggleSetting.isEnabled()
                        && ((ShortcutSettingsProvider) shortcutSettings).usageBreakerApps.ids.isEmpty()) {
                    toggleSetting.setEnabled(false);
                }
                return unit;
            // Clears the icon cache; step 25 performs the same clear, so running both clears it
            // twice.
            case 22:
                ResultUtils.throwOnFailure(msgObject);
                ((IconCacheManager) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(IconCacheManager.class), null, null)).clear();
                return unit;
            case 23:
                ResultUtils.throwOnFailure(msgObject);
                ((AppShortcutRefresher) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(AppShortcutManager.class), null, null)).refreshAll();
                return unit;
            case 24:
                ResultUtils.throwOnFailure(msgObject);
                IconPackRepository iconPackRepository = (IconPackRepository) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(IconPackRepository.class), null, null);
                // Converts the currently selected pack to its key form and stores that string
                // under SelectedIconPack, so the saved selection follows whatever getPack()
                // returns at this moment.
                String str = IconPackRepository.toKey(iconPackRepository.getPack()).key;
                iconPackRepository.preferences.putString("SelectedIconPack", str);
                return unit;
            case 25:
                ResultUtils.throwOnFailure(msgObject);
                ((IconCacheManager) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(IconCacheManager.class), null, null)).clear();
                return unit;
            case 26:
                ResultUtils.throwOnFailure(msgObject);
                FeatureFlagStore featureFlagStore = (FeatureFlagStore) ((ComponentRegistry) AppComponents.getInstance().registry.container).resolve(JvmClassRef.of(FeatureFlagStore.class), null, null);
                // Exactly one of masks 262144 and 524288 is set true, chosen by whether the
                // license is valid; neither mask is set false here.
                if (((LicenseChecker) (LicenseProvider) ((ComponentRegistry) AppComponents.getInstance().registry.container).resolve(JvmClassRef.of(LicenseProvider.class), null, null)).getLicense().valid) {
                    ((FeatureFlags) featureFlagStore).set(true, 262144L);
                } else {
                    ((FeatureFlags) featureFlagStore).set(true, 524288L);
                }
                return unit;
            case 27:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences sharedPreferences3 = repository.preferences;
                // Runs only when the old boolean exists: true maps to CELSIUS and false to
                // FAHRENHEIT, the unit's int value is stored, and the old key is removed in the
                // same apply().
                if (sharedPreferences3.contains("dralalio.launcher.key.USE_METRIC_UNITS")) {
                    TemperatureUnit temperatureUnit = sharedPreferences3.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", false) ? TemperatureUnit.CELSIUS : TemperatureUnit.FAHRENHEIT;
                    SharedPreferences.Editor edit15 = sharedPreferences3.edit();
                    edit15.putInt("dralalio.launcher.key.WEATHER_TEMPERATURE_UNIT", temperatureUnit.value);
                    edit15.remove("dralalio.launcher.key.USE_METRIC_UNITS");
                    edit15.apply();
                }
                return unit;
            case 28:
                ResultUtils.throwOnFailure(msgObject);
                ((FeatureFlags) AppComponents.getInstance().registry.container.resolve(JvmClassRef.of(FeatureFlagStore.class), null, null)).set(true, 1048576L);
                return unit;
            default:
                ResultUtils.throwOnFailure(msgObject);
                SharedPreferences sharedPreferences4 = repository.preferences;
                // GeneratedAppAnalytics.migrated is a static flag; only when it is false and
                // N_SHORTCUTS_INITIALIZED reads true is the key reset to false, and a missing key
                // reads false and is not created.
                if (!GeneratedAppAnalytics.migrated) {
                    if (sharedPreferences4.getBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false)) {
                        SharedPreferences.Editor edit16 = sharedPreferences4.edit();
                        edit16.putBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
                        edit16.apply();
                    }
                }
                return unit;
        }
    }

    /**
     * Builds a new step with the same repository and stepIndex and the given continuation, runs
     * its invokeSuspend with UnitResult.INSTANCE and discards the result; any exception from the
     * step reaches the caller. An argument that is not a Continuation makes the cast throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object type) {
        UnitResult unit = UnitResult.INSTANCE;
        SettingsRepository repository = this.repository;
        Continuation continuation = (Continuation) type;
        // Each case passes on the current stepIndex; indexes outside 0 to 28 become 29, which
        // invokeSuspend also sends to its default branch, so the effect matches passing the index
        // through unchanged.
        switch (stepIndex) {
            case 0:
                // The new instance is not kept, and invoke never changes this object's own fields.
                new SettingsMigrationStep(repository, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new SettingsMigrationStep(repository, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new SettingsMigrationStep(repository, continuation, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new SettingsMigrationStep(repository, continuation, 3).invokeSuspend(unit);
                return unit;
            case 4:
                new SettingsMigrationStep(repository, continuation, 4).invokeSuspend(unit);
                return unit;
            case 5:
                new SettingsMigrationStep(repository, continuation, 5).invokeSuspend(unit);
                return unit;
            case 6:
                new SettingsMigrationStep(repository, continuation, 6).invokeSuspend(unit);
                return unit;
            case 7:
                new SettingsMigrationStep(repository, continuation, 7).invokeSuspend(unit);
                return unit;
            case 8:
                new SettingsMigrationStep(repository, continuation, 8).invokeSuspend(unit);
                return unit;
            case 9:
                new SettingsMigrationStep(repository, continuation, 9).invokeSuspend(unit);
                return unit;
            case 10:
                new SettingsMigrationStep(repository, continuation, 10).invokeSuspend(unit);
                return unit;
            case 11:
                new SettingsMigrationStep(repository, continuation, 11).invokeSuspend(unit);
                return unit;
            case 12:
                new SettingsMigrationStep(repository, continuation, 12).invokeSuspend(unit);
                return unit;
            case 13:
                new SettingsMigrationStep(repository, continuation, 13).invokeSuspend(unit);
                return unit;
            case 14:
                new SettingsMigrationStep(repository, continuation, 14).invokeSuspend(unit);
                return unit;
            case 15:
                new SettingsMigrationStep(repository, continuation, 15).invokeSuspend(unit);
                return unit;
            case 16:
                new SettingsMigrationStep(repository, continuation, 16).invokeSuspend(unit);
                return unit;
            case 17:
                new SettingsMigrationStep(repository, continuation, 17).invokeSuspend(unit);
                return unit;
            case 18:
                new SettingsMigrationStep(repository, continuation, 18).invokeSuspend(unit);
                return unit;
            case 19:
                new SettingsMigrationStep(repository, continuation, 19).invokeSuspend(unit);
                return unit;
            case 20:
                new SettingsMigrationStep(repository, continuation, 20).invokeSuspend(unit);
                return unit;
            case 21:
                new SettingsMigrationStep(repository, continuation, 21).invokeSuspend(unit);
                return unit;
            case 22:
                new SettingsMigrationStep(repository, continuation, 22).invokeSuspend(unit);
                return unit;
            case 23:
                new SettingsMigrationStep(repository, continuation, 23).invokeSuspend(unit);
                return unit;
            case 24:
                new SettingsMigrationStep(repository, continuation, 24).invokeSuspend(unit);
                return unit;
            case 25:
                new SettingsMigrationStep(repository, continuation, 25).invokeSuspend(unit);
                return unit;
            case 26:
                new SettingsMigrationStep(repository, continuation, 26).invokeSuspend(unit);
                return unit;
            case 27:
                new SettingsMigrationStep(repository, continuation, 27).invokeSuspend(unit);
                return unit;
            case 28:
                new SettingsMigrationStep(repository, continuation, 28).invokeSuspend(unit);
                return unit;
            default:
                new SettingsMigrationStep(repository, continuation, 29).invokeSuspend(unit);
                return unit;
        }
    }
}
