package dralalio.launcher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import app.core.*;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.NiagaraWidgetHost;
import dralalio.launcher.text.FontManager;

/**
 * The launcher's home screen. Its start creates the app's components, brings the stored settings
 * up to date, and shows the screen.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        AppComponents.install(createComponents(getApplicationContext(), preferences));
        new SettingsRepository(getApplicationContext(), preferences).runPendingMigrations();
        TextView text = new TextView(this);
        text.setText(R.string.app_name);
        setContentView(text);
    }

    /** Every component that the settings migration steps and the menu actions look up. */
    static ComponentRegistry createComponents(Context context, SharedPreferences preferences) {
        ComponentRegistry registry = new ComponentRegistry();
        NiagaraWidgetHost widgetHost = new NiagaraWidgetHost(context, preferences);
        registry.register(ShortcutSettings.class, new ShortcutSettingsProvider(preferences));
        registry.register(FirstInstallRecord.class, new ActivityHost(preferences));
        registry.register(FeatureFlagStore.class, new FeatureFlags(preferences, widgetHost));
        registry.register(WeatherUpdater.class, new WeatherUpdater(preferences));
        registry.register(ConnectivityMonitor.class, new WeatherSettings(context, preferences));
        registry.register(HomeSwapProvider.class, new HomeSwapController(preferences, widgetHost));
        registry.register(FontProvider.class, new FontManager(context, preferences));
        registry.register(LocaleProvider.class, new LocaleSettings(context));
        registry.register(ToggleSettingSource.class, new ToggleSetting(preferences));
        registry.register(IconCacheManager.class, new IconCacheManager(context));
        registry.register(AppShortcutManager.class, new AppShortcutRefresher(preferences));
        registry.register(IconPackRepository.class, new IconPackRepository(preferences));
        registry.register(LicenseProvider.class, new LicenseChecker(context));

        Setting setting = new Setting(HighlightFavoritesSetting.SHARED.getId());
        Holder holder = new Holder();
        holder.items.add(new Item(setting));
        registry.register(SharedPreferences.class, preferences);
        registry.register(Holder.class, holder);
        registry.register(Provider.class, InstanceSupplier.of(context));
        // The definitions of the wrapped provider and of the combined list build them from the
        // registry itself.
        registry.register(Wrapper.class, new MenuActionHandler(3).invoke(registry, null));
        registry.register(Combined.class, new MenuActionHandler(4).invoke(registry, null));
        registry.register(Dependency.class, new Dependency());
        registry.register(Clock.class, new Clock());
        registry.register(Logger.class, new Logger());
        registry.register(Refresher.class, new Refresher(preferences));
        registry.register(SettingsStore.class, new SettingsStore(preferences));
        registry.register(Scheduler.class, new Worker(preferences));
        registry.register(Sync.class, new Sync());
        registry.register(Toggler.class, new Toggler());
        registry.register(ToggleSource.class, new Menu());
        registry.register(Cache.class, new Cache(setting));
        return registry;
    }
}
