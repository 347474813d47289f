/*
 * Checks MenuActionHandler, whose integer kind chooses what invoke does with its two arguments.
 * Kinds 1 to 6 build objects from the app's component registry. Kinds 7 to 14 change settings,
 * menu and sync components, and other kinds call host or view callbacks or start activities. The
 * fixtures start a HomeActivity, take the registry from AppComponents and resolve shared
 * preferences from it, so the handlers and the assertions see the same registered instances.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;

import dralalio.launcher.ataglance.AtAGlanceStylesActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActionHandlerTest {
    final Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
    final ComponentRegistry r = AppComponents.getInstance().app.registry;
    final SharedPreferences p = get(SharedPreferences.class);
    final MenuTarget target = new MenuTarget(new AppContext(a));
    final View v = new View(a);

    <T> T get(Class<T> type) {
        // Looks the component up in the registry by its class, with null for the other two
        // arguments, and casts the result to the requested type.
        return type.cast(r.resolve(JvmClassRef.of(type), null, null));
    }

    static Object h(int kind, Object input, Object extra) {
        // Builds a new handler of the given kind for each call and returns whatever invoke
        // returns.
        return new MenuActionHandler(kind).invoke(input, extra);
    }

    @Test
    public void definitionsBuildFromTheRegistry() {
        Setting setting = get(Cache.class).setting;
        Setting unnamed = new Setting(null);
        get(Holder.class).items.add(new Item(unnamed));
        // The unnamed setting added through the holder appears after the cached one in kind 1's
        // values, but kind 2's labels keep only the named setting's label.
        PreferenceItems items = (PreferenceItems) h(1, r, null);
        assertEquals(List.of(setting, unnamed), items.values);
        assertSame(p, items.preferences);
        assertEquals(List.of(setting.label), ((PreferenceNames) h(2, r, null)).labels);
        assertSame(get(Provider.class), ((Wrapper) h(3, r, null)).provider);
        Combined combined = (Combined) h(4, r, null);
        assertSame(get(Holder.class).items, combined.items);
        assertSame(get(Wrapper.class), combined.wrapper);
        assertSame(get(Dependency.class), ((Single) h(5, r, null)).dependency);
        Presenter presenter = (Presenter) h(6, r, null);
        assertEquals(List.of(get(Combined.class), get(Clock.class), get(Logger.class), get(Dependency.class)),
                List.of(presenter.combined, presenter.clock, presenter.logger, presenter.dependency));
    }

    @Test
    public void tipActionsActOnTheAppsComponents() {
        assertSame(UnitResult.INSTANCE, h(0, null, v));
        for (int kind = 7; kind <= 9; kind++) h(kind, null, v);
        // Kinds 7 to 9 write two preference keys and disable the settings store.
        assertTrue(p.contains(Refresher.KEY) && p.contains(Worker.KEY) && !get(SettingsStore.class).isEnabled());
        h(10, null, v);
        get(Sync.class).flow.emit("update");
        assertEquals("update", get(Sync.class).latest);
        assertSame(UnitResult.INSTANCE, h(11, null, v));
        Config config = new Config(true);
        get(SettingsStore.class).pending = new Pending(config);
        for (int kind = 11; kind <= 14; kind++) h(kind, null, v);
        // Kinds 11 to 14 take effect only once the main looper runs. Before idling, the pending
        // config is still enabled, the menu closed and the setting off; afterwards all three have
        // flipped.
        assertTrue(config.enabled && !((Menu) get(ToggleSource.class)).open && !get(Cache.class).setting.value);
        ShadowLooper.idleMainLooper();
        assertFalse(config.enabled);
        assertTrue(get(SettingsStore.class).isEnabled() && ((Menu) get(ToggleSource.class)).open && get(Cache.class).setting.value);
    }

    @Test
    public void hostAndViewCallbacks() {
        int[] loads = {0};
        Screen screen = new Screen(() -> ++loads[0]);
        screen.getInstance();
        h(15, new HostPage(screen, a), v);
        // getInstance already loaded once, so the second load from kind 15 leaves instance at 2.
        assertEquals(2, screen.instance);
        Presenter presenter = (Presenter) h(6, r, null);
        h(16, v, new Bindable(presenter));
        assertSame(v, presenter.view);
        Exception error = new Exception("x");
        // Kind 17 rethrows an exception argument unchanged, and turns a string into the message of
        // an IllegalStateException.
        assertSame(error, assertThrows(Exception.class, () -> h(17, v, error)));
        assertEquals("y", assertThrows(IllegalStateException.class, () -> h(17, v, "y")).getMessage());
        // Kind 18 adds one to its input: 4 gives 5.
        assertEquals(5, h(18, 4, null));
        h(20, v, (NoArgFunction) () -> loads[0] = 9);
        assertEquals(9, loads[0]);
        assertSame(v, h(21, v, (ContinuationInterface) view -> view));
        // Kind 22 answers false when the box holds null, otherwise the boxed function's answer.
        assertEquals(false, h(22, v, new Box(null)));
        assertEquals(true, h(22, v, new Box(view -> true)));
    }

    @Test
    public void linksOpenInTheBrowser() {
        String opened = "";
        for (int kind : new int[] {19, 23, 24, 27, 28, 29}) {
            // Kind 23 needs a HostPage and the others the MenuTarget. Each starts one browser
            // intent, and its url, with the article prefix stripped, is appended in order. Kinds
            // 27 and 28 open the same article, while kind 29's link lies outside that path and
            // keeps its full url.
            h(kind, kind == 23 ? new HostPage(null, a) : target, v);
            opened += shadowOf(a).getNextStartedActivity().getDataString().replace("https://help.app.example/article/", "") + ";";
        }
        assertEquals("173-integrated-calculator;144-server-not-reachable;102-launcher-not-staying-as-default;194-fix-theme-wallpaper;194-fix-theme-wallpaper;https://community.app.example/themes;", opened);
    }

    /**
     * Measures and lays out a standalone view at an exact size so getWidth and getHeight report
     * that size without a parent.
     */
    View sized(int width, int height) {
        View view = new View(a);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    @Test
    public void stylesOpenFromTheViewsBounds() {
        String scaled = "";
        for (View view : new View[] {sized(200, 120), sized(100, 300)}) {
            h(26, target, view);
            IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(AtAGlanceStylesActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(new Rect(0, 0, view.getWidth(), view.getHeight()), started.intent.getSourceBounds());
            ActivityOptions o = ActivityOptions.fromBundle(started.options);
            // The animation start area is a square with the view's shorter side, centered on the
            // longer one. 200x120 gives x 40, from (200-120)/2, y 0 and side 120; 100x300 gives x
            // 0, y 100 and side 100.
            scaled += o.getStartX() + "," + o.getStartY() + "," + o.getWidth() + "," + o.getHeight() + ";";
        }
        assertEquals("40,0,120,120;0,100,100,100;", scaled);
        shadowOf(a.getApplication()).checkActivities(true);
        shadowOf(a.getPackageManager()).removeActivity(new ComponentName(a, AtAGlanceStylesActivity.class));
        // With activity checks on and the styles activity removed, kind 26 cannot start it, yet it
        // still returns the unit result and shows an error toast instead of throwing.
        assertSame(UnitResult.INSTANCE, h(26, target, v));
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
    }
}
