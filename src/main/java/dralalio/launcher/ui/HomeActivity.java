/*
 * Sets up the launcher when the home screen is created. It builds a ComponentRegistry of the app's
 * services and installs it through AppComponents. It then runs the pending settings migrations and
 * shows the app name above a list of menu entries. The static MENU table pairs each entry's label
 * resource with a MenuActionHandler kind, and each tap builds a new handler for that row's kind.
 * In onCreate the registry is installed before the migrations run and before any tap can happen.
 * Inside createComponents, one preferences file and one NiagaraWidgetHost are shared by several
 * components.
 */
package dralalio.launcher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import app.core.ActivityHost;
import app.core.AppComponents;
import app.core.AppContext;
import app.core.AppShortcutManager;
import app.core.AppShortcutRefresher;
import app.core.Cache;
import app.core.Clock;
import app.core.Combined;
import app.core.ComponentRegistry;
import app.core.ConnectivityMonitor;
import app.core.Dependency;
import app.core.FeatureFlagStore;
import app.core.FeatureFlags;
import app.core.FirstInstallRecord;
import app.core.FontProvider;
import app.core.HighlightFavoritesSetting;
import app.core.Holder;
import app.core.HomeSwapController;
import app.core.HomeSwapProvider;
import app.core.HostPage;
import app.core.IconCacheManager;
import app.core.IconPackRepository;
import app.core.InstanceSupplier;
import app.core.Item;
import app.core.LicenseChecker;
import app.core.LicenseProvider;
import app.core.LocaleProvider;
import app.core.LocaleSettings;
import app.core.Logger;
import app.core.Menu;
import app.core.MenuActionHandler;
import app.core.MenuTarget;
import app.core.Provider;
import app.core.Refresher;
import app.core.Scheduler;
import app.core.Setting;
import app.core.SettingsRepository;
import app.core.SettingsStore;
import app.core.ShortcutSettings;
import app.core.ShortcutSettingsProvider;
import app.core.Sync;
import app.core.ToggleSetting;
import app.core.ToggleSettingSource;
import app.core.ToggleSource;
import app.core.Toggler;
import app.core.WeatherSettings;
import app.core.WeatherUpdater;
import app.core.Worker;
import app.core.Wrapper;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.NiagaraWidgetHost;
import dralalio.launcher.text.FontManager;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's home screen. Its start creates the app's components, brings the stored settings
 * up to date, and shows the screen: the app name over the launcher's menu entries.
 */
public class HomeActivity extends Activity {
    /** Each menu entry's label and the MenuActionHandler kind that its tap runs. */
    static final int[][] MENU = {
            {R.string.menu_settings, 25},
            {R.string.menu_at_a_glance_styles, 26},
            {R.string.pref_community_themes_title, 29},
            {R.string.help_integrated_calculator, 19},
            {R.string.help_server_not_reachable, 23},
            {R.string.help_launcher_not_staying_as_default, 24},
            {R.string.help_fix_theme_wallpaper, 27},
            {R.string.theme_share_error_external_wallpaper_fix, 28},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's package name plus "_preferences", in private mode, is the name the framework
        // uses for an app's default shared preferences, so this opens that same default settings
        // file.
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        // Components are built with the application context rather than this activity, so
        // components that keep the context do not hold on to the activity after it is destroyed.
        AppComponents.install(createComponents(getApplicationContext(), preferences));
        // The migrations run after install so each step can look up its components. Every
        // onCreate, including one after a configuration change, builds and installs a new registry
        // and calls runPendingMigrations again.
        new SettingsRepository(getApplicationContext(), preferences).runPendingMigrations();
        TextView text = new TextView(this);
        text.setText(R.string.app_name);
        List<String> labels = new ArrayList<>();
        // Labels are added in MENU order, so list position n is row MENU[n], and the click handler
        // relies on that index match.
        for (int[] entry : MENU) {
            labels.add(getString(entry[0]));
        }
        ListView menu = new ListView(this);
        // On a tap, the row's kind is read from MENU by position and a new MenuActionHandler is
        // made for that tap. For example, a tap on position 4 (kind 23) passes a HostPage built
        // with null and this activity; every other row passes a MenuTarget.
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // Kind 23 opens its page from a host page's anchor; the others from a menu target.
        menu.setOnItemClickListener((parent, view, position, id) -> new MenuActionHandler(MENU[position][1])
                .invoke(MENU[position][1] == 23 ? new HostPage(null, this) : new MenuTarget(new AppContext(this)), view));
        // The title is added before the list, so the vertical layout shows it on top.
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(text);
        screen.addView(menu);
        setContentView(screen);
    }

    /** Every component that the settings migration steps and the menu actions look up. */
    static ComponentRegistry createComponents(Context context, SharedPreferences preferences) {
        // Keys are the types that consumers ask for, and the value stored under a key can be of
        // another class, for example an ActivityHost under FirstInstallRecord.
        ComponentRegistry registry = new ComponentRegistry();
        // One widget host is shared by FeatureFlags and HomeSwapController, so both see the same
        // widget slot. Its constructor has already read the stored widget id from preferences and
        // looked up that widget's info.
        NiagaraWidgetHost widgetHost = new NiagaraWidgetHost(context, preferences);
        registry.register(ShortcutSettings.class, new ShortcutSettingsProvider(preferences));
        registry.register(FirstInstallRecord.class, new ActivityHost(preferences));
        registry.register(FeatureFlagStore.class, new FeatureFlags(preferences, widgetHost));
        registry.register(WeatherUpdater.class, new WeatherUpdater(preferences));
        registry.register(ConnectivityMonitor.class, new WeatherSettings(context, preferences));
        registry.register(HomeSwapProvider.class, new HomeSwapController(preferences, widgetHost));
        // FontManager reads the stored font checksum in its constructor, so the font type is
        // settled from preferences at this point.
        registry.register(FontProvider.class, new FontManager(context, preferences));
        registry.register(LocaleProvider.class, new LocaleSettings(context));
        registry.register(ToggleSettingSource.class, new ToggleSetting(preferences));
        registry.register(IconCacheManager.class, new IconCacheManager(context));
        registry.register(AppShortcutManager.class, new AppShortcutRefresher(preferences));
        registry.register(IconPackRepository.class, new IconPackRepository(preferences));
        registry.register(LicenseProvider.class, new LicenseChecker(context));

        // This single Setting goes into the holder's item and, at the end, into the Cache, so both
        // refer to the same object.
        Setting setting = new Setting(HighlightFavoritesSetting.SHARED.getId());
        Holder holder = new Holder();
        holder.items.add(new Item(setting));
        // These three registrations come before the Wrapper and Combined entries, so whatever
        // those definitions read from the registry already includes them.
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
        // The registry is returned without being installed; onCreate hands it to
        // AppComponents.install.
        return registry;
    }
}
