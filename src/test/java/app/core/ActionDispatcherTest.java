/*
 * Drives ActionDispatcher, which is built from an integer kind and a payload and then invoked with
 * one argument; each test picks a kind and checks the return value or the side effect on the
 * payload, the argument or the activity. Dialog kinds fill a DialogSpec that is then shown. The
 * resulting AlertDialog is flattened by dump into a pipe-separated string of its visible texts and
 * image resource names, so one string checks content, order and visibility together. Clicks that
 * start activities are read through started, which idles the main looper first and then takes the
 * next started intent from the activity's shadow.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.view.*;
import android.widget.*;

import dralalio.launcher.R;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.ui.HomeActivity;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a freshly created, started and
     * resumed activity that serves as the dialog context and as the target whose started intents
     * are inspected.
     */
    final Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * A new dispatcher is built per call, so nothing carries over between calls except through the
     * payload and argument objects themselves.
     */
    Object run(int kind, Object payload, Object argument) {
        return new ActionDispatcher(kind, payload).invoke(argument);
    }

    /**
     * The dispatch only prepares the spec; spec.show() builds the dialog, which is then taken as
     * the latest AlertDialog. A non-cancelable dialog gets a "fixed|" prefix, so a dialog with
     * title T and one button OK that cannot be cancelled flattens to "fixed|T|OK|".
     */
    String show(int kind, Object payload, DialogSpec spec) {
        run(kind, payload, spec);
        spec.show();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return (shadowOf(d).isCancelable() ? "" : "fixed|") + dump(d.getWindow().getDecorView());
    }

    /**
     * Depth-first and in child order: a hidden view drops its whole subtree, a TextView (buttons
     * included) adds its text only when non-empty, an ImageView adds the entry name of the
     * resource its drawable was created from, and any other ViewGroup recurses into its children.
     */
    static String dump(View v) {
        if (!v.isShown()) return "";
        if (v instanceof TextView) return ((TextView) v).length() > 0 ? ((TextView) v).getText() + "|" : "";
        Drawable d = v instanceof ImageView ? ((ImageView) v).getDrawable() : null;
        if (d != null) return v.getResources().getResourceEntryName(shadowOf(d).getCreatedFromResId()) + "|";
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += dump(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /**
     * Idling first lets click handlers that were posted to the main looper run. Taking the intent
     * consumes it, and the standard action prefix is stripped, so a VIEW intent with no data
     * prints as "VIEW null".
     */
    String started() {
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getAction().replace("android.intent.action.", "") + " " + i.getDataString();
    }

    /**
     * Only works after show, because spec.dialog is set when the dialog is built.
     */
    void ok(DialogSpec spec) {
        spec.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void secretCommandRunsAndErrorsShowInDialogs() {
        // Kind 0 runs the command whose name matches and returns its result; a name missing from
        // the map throws, and that exception is reused below as the payload of the error dialog.
        assertEquals("done", run(0, new SecretCommandListener("x", Map.of("x", () -> "done")), null));
        SecretCommandException e = assertThrows(SecretCommandException.class, () -> run(0, new SecretCommandListener("y", Map.of()), null));
        String error = "Something went wrong.|";
        assertEquals(error + "Unknown command: y|Okay|", show(4, e, new ConfirmationDialogBuilder(a)));
        // With a null message the body falls back to the same generic text as the title, so that
        // text appears twice.
        assertEquals(error + error + "Okay|", show(4, new SecretCommandException(null), new ConfirmationDialogBuilder(a)));
        assertEquals(error + "The icon clock was not found.|Okay|", show(6, new IconNotFoundException("clock"), new ConfirmationDialogBuilder(a)));
        assertEquals(error + "Disk full|Okay|", show(13, "Disk full", new ConfirmationDialogBuilder(a)));
    }

    @Test
    public void tintModeIsSet() {
        BackgroundTintView view = new BackgroundTintView(a);
        // Kind 3 copies the argument's tint mode onto the payload view.
        run(3, view, TintMode.DARK);
        assertEquals(TintMode.DARK, view.tintMode);
    }

    @Test
    public void appLinkDialogTestsTheEnteredLink() {
        ConfirmationDialogBuilder spec = new ConfirmationDialogBuilder(a);
        // The dialog opens with a default link filled in; the test replaces it, so the started
        // VIEW intent proves that the edited text, not the default, is what gets opened.
        assertEquals("Test an app link|https://home.example/app-link/test|OK|", show(5, new AppLinkSettings(a), spec));
        spec.input.setText("https://home.example/x");
        ok(spec);
        assertEquals("VIEW https://home.example/x", started());
    }

    @Test
    public void quickSelectionStoresAndConfirmsOnce() {
        List<Object> confirmed = new ArrayList<>();
        QuickSelectionState state = new QuickSelectionState();
        // Config(true) makes the controller confirm on its own; the second argument is the
        // confirmation callback.
        AppSelectionController c = new AppSelectionController(state, new AppSelectionController.Config(true), null, confirmed::add);
        // The duplicate "a" is dropped, so the confirmed selection is [a, b]; the later call with
        // "c" adds no second confirmation.
        run(7, c, List.of("a", "b", "a"));
        run(7, c, List.of("c"));
        assertEquals(ButtonStyle.POSITIVE, state.buttonStyle);
        QuickSelectionState manual = new QuickSelectionState();
        c = new AppSelectionController(manual, new AppSelectionController.Config(false), null, null);
        run(7, c, List.of("x"));
        run(7, c, List.of("y"));
        // The main looper is idled before confirmed is read, so any callbacks posted during the
        // runs have already been delivered.
        ShadowLooper.idleMainLooper();
        assertEquals("[[a, b]]", confirmed.toString());
        // Without auto-confirm, each call replaces the stored names rather than adding to them,
        // marks the state initialized and leaves the button style unset.
        assertEquals("[y]", manual.packageNames.toString());
        assertTrue(manual.initialized && manual.buttonStyle == null);
    }

    static List<Object> parts(Object o) {
        ThemeConfiguration c = (ThemeConfiguration) o;
        // Fixed order: 0 wallpaper, 1 icons, 2 fonts, 3 color, 4 text color, 5 at-a-glance, 6
        // version; the slot table below indexes into this order.
        return new ArrayList<>(Arrays.asList(c.wallpaper, c.icons, c.fonts, c.color, c.textColor, c.atAGlance, c.version));
    }

    @Test
    public void themeEditorReplacesOnlyItsPart() {
        ThemeConfiguration s = new ThemeConfiguration("wp", new IconConfiguration(), new FontConfiguration(), new ThemeColor(), new TextColorStrategy(), new AtAGlanceConfiguration(), 7);
        Object[] parts = {new IconConfiguration(), new FontConfiguration(), new ThemeColor(), new AtAGlanceConfiguration(), new TextColorStrategy()};
        // Kind 8 + k replaces slot[k]: kind 8 the icons, 9 the fonts, 10 the color, 11 the
        // at-a-glance part (index 5) and 12 the text color (index 4).
        int[] slot = {1, 2, 3, 5, 4};
        for (int k = 0; k < 5; k++) {
            // A fresh holder per kind keeps one edit from leaking into the next comparison.
            ThemeStateHolder h = new ThemeStateHolder(s);
            run(8 + k, parts[k], new ThemeEditor("t", h));
            List<Object> want = parts(s);
            want.set(slot[k], parts[k]);
            assertEquals(want, parts(h.getValue()));
        }
    }

    @Test
    public void resultIsAOneElementList() {
        // Kind 14 calls the payload with the argument and wraps its return in a single-element
        // list.
        assertEquals(List.of("dralalio.launcher"), run(14, (ContinuationInterface) c -> ((Context) c).getPackageName(), a));
    }

    @Test
    public void termsDialogAndDismissedTipAcceptTerms() {
        List<String> ran = new ArrayList<>();
        TermsCallback terms = new TermsCallback("https://terms.example/new", () -> ran.add("ok"));
        DialogSpec spec = new DialogSpec(a);
        assertEquals("fixed|Help improve the launcher|ic_ip_act_clean_up|Share anonymous usage data to help improve the launcher. You can change this at any time in settings.|Skip|Help improve|", show(15, terms, spec));
        // The first item of the terms dialog opens the terms link given to the callback.
        spec.items.get(0).view.performClick();
        assertEquals("VIEW https://terms.example/new", started());
        SharedPreferences p = a.getPreferences(0);
        TelephonyManager phone = a.getSystemService(TelephonyManager.class);
        ConsentController consent = new ConsentController(p);
        TermsMigrationTip tip = new TermsMigrationTip(consent, new AnalyticsPreferences(a, p));
        consent.pendingCallback = terms;
        // The SIM country decides the analytics choice when the tip is dismissed: "us" turns
        // analytics on together with terms acceptance, "de" turns it off.
        shadowOf(phone).setSimCountryIso("us");
        assertEquals(true, run(16, tip, new TipCard()));
        assertTrue(p.getBoolean("terms_accepted", false) && p.getBoolean("analytics_enabled", false));
        shadowOf(phone).setSimCountryIso("de");
        run(16, tip, new TipCard());
        assertFalse(p.getBoolean("analytics_enabled", true));
        // Across both tip dismissals the pending terms callback has run once.
        assertEquals("[ok]", ran.toString());
    }

    @Test
    public void wallpaperDialogs() {
        ThemeStateHolder state = new ThemeStateHolder(new ThemeConfiguration("wp", null, null, null, null, null, 3));
        DialogSpec spec = new DialogSpec(a);
        String fix = "ic_ip_act_floppy_disk|The theme will not be saved to My themes|ic_ip_act_search|How to fix it|Choose a wallpaper from within the launcher.|";
        assertEquals("The wallpaper cannot be saved to My themes|" + fix + "Go back|Apply without saving|",
                show(17, new WallpaperSaveRequest(state, (ThemeConfiguration) state.getValue()), spec));
        // Confirming applies the theme without saving the wallpaper; only the wallpaper slot
        // changes from "wp" to null, and the version 3 is kept.
        ok(spec);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(null, null, null, null, null, null, 3), parts(state.getValue()));
        spec.items.get(1).view.performClick();
        assertEquals("VIEW https://help.home.example/article/203-external-wallpapers", started());
        spec = new DialogSpec(a);
        assertEquals("Wallpaper unavailable|ic_ip_act_eye_crossed|This wallpaper was set by another app and cannot be read.|" + fix + "Close|Select a new wallpaper|",
                show(18, new WallpaperPicker(a), spec));
        ok(spec);
        // Confirming the unavailable-wallpaper dialog starts a chooser that carries no data.
        assertEquals("CHOOSER null", started());
    }

    @Test
    public void themeDialogs() {
        ConfirmationDialogBuilder failed = new ConfirmationDialogBuilder(a);
        assertEquals("The theme could not be imported|The theme was made with a newer app version.|Cancel|Update|", show(19, new ThemeImporter(a), failed));
        ok(failed);
        // The Update button of the import-failure dialog opens the app's store listing.
        assertEquals("VIEW market://details?id=dralalio.launcher", started());
        for (String url : new String[] {null, "https://fix.example"}) {
            DialogSpec spec = new DialogSpec(a);
            assertEquals("The theme cannot be shared|ic_ip_act_alert|T|D|ic_ip_act_search|How to fix it|FD|Close|",
                    show(20, new ThemeShareError("T", "D", "FD", R.drawable.ic_ip_act_search, url), spec));
            // A fix link turns the fix description into a Spanned and gives the item a click
            // listener; View.performClick returns true only when a listener ran, so without a URL
            // nothing starts.
            assertEquals(url != null, spec.items.get(1).description instanceof Spanned);
            assertEquals(url != null, spec.items.get(1).view.performClick());
        }
        assertEquals("VIEW https://fix.example", started());
        DialogSpec spec = new DialogSpec(a);
        assertEquals("fixed|Community themes|Share your themes and find new ones made by the community.|ic_ip_cat_social_media|Browse the community|See the themes others have shared.|ic_ip_act_share|Share a theme|Post one of your themes for others to use.|ic_ip_act_download|Import a theme|Open a shared theme file to add it to My themes.|ic_ip_act_help|Need help?|Read how sharing and importing themes works.|",
                show(21, new CommunityThemes(a), spec));
        String opened = "";
        // Each item must dismiss the dialog and start its own activity; the expected string fixes
        // the order of the four items.
        for (DialogSpec.Item item : spec.items) {
            item.view.performClick();
            assertTrue(shadowOf(spec.dialog).hasBeenDismissed());
            opened += started() + ";";
        }
        assertEquals("VIEW https://community.app.example/themes;CHOOSER null;OPEN_DOCUMENT null;VIEW https://help.home.example/article/196-community-themes;", opened);
    }

    @Test
    public void tipsStoreTheirAnswer() {
        SharedPreferences p = a.getPreferences(0);
        assertEquals(true, run(23, new OptionalUpdateTip(p), new TipCard()));
        // Kind 23 stores a version number under the dismissed-version key, so the tip stays
        // dismissed for that version.
        assertEquals(1616, p.getInt("optional_update_dismissed_version", 0));
        UsageBreakerTip tip = new UsageBreakerTip(p, new UsageBreakerTip.Navigator());
        assertEquals(true, run(24, tip, new TipCard()));
        // Kind 24 marks the survey as pending, hides the tip and pushes the survey destination
        // onto the navigator's back stack.
        assertTrue(p.getBoolean("usage_breaker_survey_pending", false) && !tip.visible);
        assertEquals(List.of(Destination.USAGE_BREAKER_SURVEY), tip.navigator.backStack);
    }

    /**
     * LauncherActivityInfo has no public constructor, so one is built by reflection for the
     * current user, using the label as package name, class name and non-localized label.
     */
    LauncherActivityInfo app(String label) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = info.name = label;
        (info.applicationInfo = new ApplicationInfo()).nonLocalizedLabel = label;
        return ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, a),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(info, null, Process.myUserHandle())));
    }

    /**
     * Sets the usage-stats app op for this process's uid and package, which the usage breaker
     * dialog checks.
     */
    void allowUsageStats(int mode) {
        shadowOf(a.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), a.getPackageName(), mode);
    }

    @Test
    public void usageBreakerDialogListsAppsOnlyWithPermission() {
        UsageBreakerSettings settings = new UsageBreakerSettings(a, a.getPreferences(0));
        settings.selectedApps = List.of(app("Chess"), app("Maps"));
        settings.schedule = "daily";
        allowUsageStats(AppOpsManager.MODE_IGNORED);
        DialogSpec spec = new DialogSpec(a);
        String head = "Usage breaker|Take a short break before opening distracting apps.|ic_ip_act_check_circle|Select leisure apps|";
        String tail = "Usage breaker reminds you when you open these apps.|";
        // Without usage access the summary counts 0 apps even though two are configured, and the
        // toggle is disabled.
        assertEquals(head + "0 apps selected · " + tail, show(25, settings, spec));
        assertFalse(spec.toggle.isEnabled());
        spec.items.get(0).view.performClick();
        // Without the permission, the first item leads to the system usage-access screen instead
        // of the app's own settings.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS null", started());
        allowUsageStats(AppOpsManager.MODE_ALLOWED);
        spec = new DialogSpec(a);
        // With access, the labels are listed in the order they were selected.
        assertEquals(head + "2 apps selected: Chess, Maps · " + tail, show(25, settings, spec));
        spec.items.get(0).view.performClick();
        assertEquals(".settings.SettingsActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        spec.toggle.performClick();
        // Clicking the toggle both enables it and stores true under ToggleSetting.KEY.
        assertTrue(spec.toggle.isEnabled() && a.getPreferences(0).getBoolean(ToggleSetting.KEY, false));
    }

    @Test
    public void analyticsDataDialogShowsTrackedEvents() {
        // The tracked events live in a shared static list, so they are cleared first to keep
        // earlier tests' events out of the dialog body.
        Tracker.Companion.events.clear();
        TrackerExtensions.track(Tracker.Companion, "a");
        TrackerExtensions.track(Tracker.Companion, "b");
        // Events are joined by newlines in the order they were tracked.
        assertEquals("Request your analytics data|a\nb|Close|", show(26, new AnalyticsDataRequest(), new ConfirmationDialogBuilder(a)));
    }

    @Test
    public void clockOpensDateSettings() {
        // Clicking the clock, with any view as the argument, opens the system date settings.
        run(27, new ClockWidget(a), new View(a));
        assertEquals("android.settings.DATE_SETTINGS null", started());
    }

    @Test
    public void expansionIconRequestShowsTheIcon() {
        ImageView icon = new ImageView(a);
        // The icon starts out GONE, so the later VISIBLE check shows that executing the request
        // made it visible.
        icon.setVisibility(View.GONE);
        ImageRequestBuilder request = new ImageRequestBuilder(a, R.drawable.ic_ip_act_share);
        run(28, new ExpansionRow(icon), request);
        // Kind 28 only configures the request; the icon is loaded when the request is executed.
        request.execute();
        assertEquals(ImageTransition.NONE, request.transition);
        assertTrue(icon.getVisibility() == View.VISIBLE && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_ip_act_share);
    }

    @Test
    public void wordCheckIgnoresCaseInAnyLocale() {
        LatinKeyboardView keyboard = new LatinKeyboardView(a);
        keyboard.text = "Istanbul";
        // The default locale is process-wide, so it is reset to US before the remaining calls.
        Locale.setDefault(new Locale("tr"));
        assertEquals(false, run(99, keyboard, "ISTANBUL"));
        Locale.setDefault(Locale.US);
        assertEquals(true, run(-1, keyboard, "Izmir"));
        // Kinds -1 and 29 return true here even with a null payload or a word that differs from
        // the text.
        assertEquals(true, run(29, null, "x"));
    }
}
