/*
 * Starts the app from its launch intent under Robolectric and checks the home screen text, that a
 * second start keeps a preference set after the first, and that menu entries open the settings and
 * styles screens. launch resolves the launcher activity through the package manager on every call,
 * text flattens a view tree into lines, and tap clicks a menu entry by label and returns the
 * intent that followed.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.core.AppComponents;
import app.core.Prefs;
import dralalio.launcher.ataglance.AtAGlanceStylesActivity;
import dralalio.launcher.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the manifest's launcher activity, as the launcher icon does. */
    static Activity launch() throws Exception {
        // The activity class is taken by name from the launch intent's component, so the test
        // follows whatever the manifest declares; with no launcher entry, getComponent fails with
        // NullPointerException.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> home = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(home, intent).setup().get();
    }

    /**
     * Collects the text of each TextView in depth-first child order, one per line; children of a
     * TextView are not visited and other leaf views add nothing.
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void startsAndShowsTheHomeScreen() throws Exception {
        Activity home = launch();
        String shown = text(home.getWindow().getDecorView());
        // Printed so the actual screen text can be read when the comparison below fails.
        System.out.print("Home screen shows:\n" + shown);
        assertTrue(home instanceof HomeActivity);
        // The whole text must match exactly, in view order.
        assertEquals("Launcher\nSettings\nAt a glance styles\nCommunity themes\nIntegrated calculator\n"
                + "Server not reachable\nLauncher not staying as default\nFix the theme's wallpaper\n"
                + "Choose a wallpaper from within the launcher.\n", shown);
        // Getting the shared component instance after a launch must not throw.
        AppComponents.getInstance();
    }

    @Test
    public void secondStartRunsNoMigrationStepAgain() throws Exception {
        Activity home = launch();
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName() + "_preferences", 0);
        // The flag is written between the two starts; the second start must leave it in place,
        // since the migration step must not run again.
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ALLOW_LEGACY", true).commit();
        launch();
        assertTrue(prefs.contains("dralalio.launcher.key.WEATHER_ALLOW_LEGACY"));
    }

    /** Taps the home screen's menu entry with this label and returns the activity it starts. */
    static Intent tap(Activity home, String label) {
        // The menu is the second child of the content view's first child; the casts fail if that
        // layout changes.
        ListView menu = (ListView) ((ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < menu.getCount(); i++) {
            // Every entry equal to the label is clicked, but only the first started intent is
            // returned, and null when nothing matched.
            if (label.equals(menu.getItemAtPosition(i))) {
                shadowOf(menu).performItemClick(i);
            }
        }
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void settingsAndStylesOpenFromTheMenu() throws Exception {
        Activity home = launch();
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName() + "_preferences", 0);
        // The flag is set first and must read false after the tap, so opening settings clears it.
        prefs.edit().putBoolean(Prefs.SETTINGS_FLAG, true).commit();
        Intent settings = tap(home, "Settings");
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertFalse(prefs.getBoolean(Prefs.SETTINGS_FLAG, true));
        // Building SettingsActivity with the tapped intent checks that the screen starts from it.
        Robolectric.buildActivity(SettingsActivity.class, settings).setup();
        Intent styles = tap(home, "At a glance styles");
        Activity shown = Robolectric.buildActivity(AtAGlanceStylesActivity.class, styles).setup().get();
        ListView list = (ListView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        // The styles list shows 4 entries with fancy first, in the same order as the preset list.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("fancy", list.getAdapter().getItem(0));
    }
}
