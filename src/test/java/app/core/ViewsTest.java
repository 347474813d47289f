/*
 * Drives the launcher's tip providers, help and social links, button factory, input actions, list
 * cards, ripples, seek bar and small views under Robolectric against a real HomeActivity. Every
 * test builds its objects on the shared home activity; opened consumes and returns the data of the
 * next activity home started, and idle advances the main looper so posted animations finish.
 * Outcomes are read from activity starts, view visibility and rotation, shared preferences and
 * fields read by reflection.
 */
package app.core;

import static app.core.VersionTip.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.res.Configuration;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import androidx.appcompat.widget.AppCompatTextView;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * A HomeActivity taken through create, start and resume; JUnit makes a new test instance per
     * method, so each test gets its own activity and started-intent queue.
     */
    final Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Takes the oldest unread started intent off the queue, so each call checks one start; it
     * throws NullPointerException when nothing was started.
     */
    String opened() {
        return shadowOf(home).getNextStartedActivity().getDataString();
    }

    /**
     * Runs main-looper tasks due within the next second, letting animations and delayed posts set
     * off by clicks complete.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    @Config(instrumentedPackages = "app.core")
    public void versionTips() {
        VersionTip stopped = ANDROID_VERSION_UPDATES_STOPPED, unsupported = ANDROID_VERSION_UNSUPPORTED;
        SharedPreferences prefs = home.getSharedPreferences("tips", 0);
        ActivityHost host = new ActivityHost(prefs);
        TipRegistry registry = new TipRegistry();
        // Building the provider registers it as the host's first listener.
        UpdatesStoppedTip tips = new UpdatesStoppedTip(prefs, host, new TipStateHolder(), registry);
        assertSame(tips, host.listeners.get(0));
        // The registry is emptied first, so the map check after subscribe sees only what subscribe
        // adds: both tip kinds map to the same provider.
        registry.providers.clear();
        tips.subscribe();
        assertEquals(Map.of(stopped, tips, unsupported, tips), registry.providers);
        AppFlags.updatesStoppedTipDisabled = false;
        // Before the clock is moved the stopped tip is not due; after the system time is set to
        // the fixed instant it is, so this tip depends on the current time.
        assertFalse(tips.shouldShowTip(stopped));
        SystemClock.setCurrentTimeMillis(1782856800000L);
        assertTrue(tips.shouldShowTip(stopped));
        assertFalse(tips.shouldShowTip(unsupported));
        // The static flag hides the tip even when the time allows it; it is reset because the
        // field is shared by everything that runs afterwards.
        AppFlags.updatesStoppedTipDisabled = true;
        assertFalse(tips.shouldShowTip(stopped));
        AppFlags.updatesStoppedTipDisabled = false;
        // The message, button text and icon resource are joined with bars so one assertion checks
        // all three.
        Tip tip = tips.createTip(stopped, new TipContext(new TipFactory(home)));
        assertEquals("Updates for your Android version have stopped.|Learn more|" + R.drawable.ic_unthemed_sun_horizon,
                tip.message + "|" + tip.buttonText + "|" + tip.icon);
        // Running the action opens the article for the stopped tip, and the tip is no longer due
        // afterwards.
        tip.action.invoke(tip, new View(home));
        assertTrue(opened().endsWith("/193-android-version-updates-stopped"));
        assertFalse(tips.shouldShowTip(stopped));

        // The provider is built while SDK_INT reads N_MR1 and queried after SDK_INT is raised;
        // with a fresh preferences file and no state holder it offers the unsupported tip and not
        // the stopped one.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        tips = new UpdatesStoppedTip(home.getSharedPreferences("old", 0), new ActivityHost(prefs), null, registry);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        assertTrue(tips.shouldShowTip(unsupported));
        assertFalse(tips.shouldShowTip(stopped));
        // Reuses the context of the first tip to build the second.
        tip = tips.createTip(unsupported, tip.context);
        tip.action.invoke(tip, new View(home));
        assertTrue(opened().endsWith("/192-unsupported-android-version"));
    }

    @Test
    public void linksOpen() {
        // A one-element array lets the lambda count how often the screen's loader runs.
        int[] loads = {0};
        Screen screen = new Screen(() -> ++loads[0]);
        // This call gives the first load, so the count is 1 before any link is tried.
        screen.getInstance();
        HelpScreenHost host = new HelpScreenHost(home, screen);
        // Expected article number for each index handed to HelpLinkAction; indices 7 and 8 share
        // article 20.
        String[] articles = {"144", "167", "192", "73", "7", null, "134", "20", "20"};
        for (int i = 0; i < articles.length; i++) {
            new HelpLinkAction(3, i, null).invoke(host, new View(home), null);
            // Index 5 starts no activity and instead makes the screen load again, raising the
            // count from 1 to 2.
            if (i == 5) {
                assertNull(shadowOf(home).getNextStartedActivity());
                assertEquals(2, loads[0]);
            } else {
                // Every other index opens a URL whose path has /article/, the number, then a dash.
                assertTrue(opened().contains("/article/" + articles[i] + "-"));
            }
        }

        // The default preferences file, named after the package with _preferences appended.
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName() + "_preferences", 0);
        LinkOpener opener = new LinkOpener(home);
        // Index 0 opens the first address, reports false from onClick, and sets pref_twitter while
        // pref_reddit stays false.
        assertFalse(new LinkOpenerListener(opener, 0).onClick(new ClickEvent(new View(home))));
        assertEquals("https://twitter.app.example/launcher", opened());
        assertEquals("true false", prefs.getBoolean("pref_twitter", false) + " " + prefs.getBoolean("pref_reddit", false));
        // Index 7 opens the second address and sets pref_reddit.
        new LinkOpenerListener(opener, 7).onClick(new ClickEvent(new View(home)));
        assertEquals("https://reddit.app.example/r/launcher", opened());
        assertTrue(prefs.getBoolean("pref_reddit", false));
    }

    @Test
    public void createButtonDefaults() {
        ButtonFactory factory = new ButtonFactory(home, null);
        ButtonCallback callback = new ButtonCallback() {};
        ActionHandler given = (a, b) -> null;
        // With no label, icon 0 and flags 1|2|8|16, the button gets the text Button, the default
        // label resource, no callback and a FallbackActionHandler, so the handler and callback
        // passed in are dropped.
        ButtonModel button = ButtonFactory.createButton(factory, null, 0, given, callback, 1 | 2 | 8 | 16);
        assertEquals("Button " + R.string.niagara_button + " null", button.label + " " + button.labelRes + " " + button.callback);
        assertTrue(button.iconHandler instanceof FallbackActionHandler);
        // With a label, an icon and only flag 8, the text is kept with label resource 0, the
        // callback is kept and the icon gets an IconActionHandler.
        button = ButtonFactory.createButton(factory, "Go", R.drawable.ic_ip_act_help, given, callback, 8);
        assertEquals("Go 0", button.label + " " + button.labelRes);
        assertTrue(button.iconHandler instanceof IconActionHandler);
        assertSame(callback, button.callback);
        // With flags 0 the given handler is used unchanged.
        assertSame(given, ButtonFactory.createButton(factory, "Go", 5, given, callback, 0).iconHandler);
    }

    @Test
    public void inputLayoutActions() {
        View root = home.getLayoutInflater().inflate(R.layout.text_input, null);
        View layout = root.findViewById(R.id.edit_text_input_layout);
        EditText edit = new EditText(home);
        // Action 0 sets IME_ACTION_DONE on the EditText passed as the third argument.
        new InputLayoutAction(0).invoke(null, null, edit);
        assertEquals(EditorInfo.IME_ACTION_DONE, edit.getImeOptions());
        // Action 2 adds the multi-line flag to the input type.
        new InputLayoutAction(2).invoke(null, null, edit);
        assertNotEquals(0, edit.getInputType() & EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        // Action 1 takes a holder and a boolean: false hides the inflated input layout and true
        // shows it again.
        new InputLayoutAction(1).invoke(new InputLayoutHolder(root), null, false);
        assertEquals(View.GONE, layout.getVisibility());
        new InputLayoutAction(1).invoke(new InputLayoutHolder(root), null, true);
        assertEquals(View.VISIBLE, layout.getVisibility());
        // On a root lacking that layout, action 1 still returns UnitResult.INSTANCE.
        assertSame(UnitResult.INSTANCE, new InputLayoutAction(1).invoke(new InputLayoutHolder(new FrameLayout(home)), null, false));
    }

    @Test
    public void faqEntry() {
        View item = home.getLayoutInflater().inflate(R.layout.faq_item, null);
        // The item is attached to the activity, so clicks and animations act on a view in a
        // window.
        home.setContentView(item);
        ListLayoutManager layout = new ListLayoutManager();
        // The spacing of 12 reaches the SpacingDecoration installed on the layout manager, as
        // checked below.
        CardViewHolder holder = new CardViewHolder(new FaqListener(new Clock(), 12, new LayoutHolder(item, layout)), item);
        TextView answer = (TextView) holder.answerText;
        View link = holder.linkLabel, body = holder.body;
        ImageView indicator = holder.expandIndicator;
        // With an empty answer and a null fourth argument, body, answer and link all stay GONE
        // even though a URL is given.
        holder.show(new FaqItem("Q", "", "https://faq.example", null));
        assertEquals("Q", holder.title.getText().toString());
        assertEquals(List.of(View.GONE, View.GONE, View.GONE), List.of(body.getVisibility(), answer.getVisibility(), link.getVisibility()));
        assertEquals(12, ((SpacingDecoration) layout.decoration).spacing);
        // With answer A and an empty fourth argument, the answer text is set and the link shown.
        holder.show(new FaqItem("Q", "A", "https://faq.example", ""));
        assertEquals("A", answer.getText().toString());
        assertEquals(View.VISIBLE, link.getVisibility());
        // Three clicks in a row end expanded: indicator at 180 degrees and body visible.
        item.performClick();
        item.performClick();
        item.performClick();
        assertEquals(180f, indicator.getRotationX(), 0f);
        assertEquals(View.VISIBLE, body.getVisibility());
        idle();
        // A click collapses, but the indicator keeps 180 degrees until the looper runs and only
        // then reads 0, so the turn back is animated.
        item.performClick();
        assertEquals(180f, indicator.getRotationX(), 0f);
        idle();
        assertEquals(0f, indicator.getRotationX(), 0f);
        // Two clicks before the looper runs cancel out and leave the indicator at 0.
        item.performClick();
        item.performClick();
        idle();
        assertEquals(0f, indicator.getRotationX(), 0f);
        // Clicking the link container opens the item's URL.
        item.findViewById(R.id.link_container).performClick();
        assertEquals("https://faq.example", opened());
    }

    @Test
    public void wallpaperEntry() {
        View card = home.getLayoutInflater().inflate(R.layout.wallpaper_item, null);
        CardViewHolder holder = new CardViewHolder(new WallpaperListener(true), card);
        // The title gets U+FFFC, the object replacement character, and a narrow no-break space
        // before the name.
        holder.show(new WallpaperItem("Beach", null));
        assertEquals("\uFFFC\u202fBeach", holder.title.getText().toString());
        assertEquals(Color.BLACK, holder.title.getCurrentTextColor());
        // The true flag gives black title text and a white background with alpha 0x50 on the
        // answer view.
        assertEquals(0x50FFFFFF, ((ColorDrawable) holder.answerText.getBackground()).getColor());
        assertEquals(View.GONE, holder.body.getVisibility());
    }

    /**
     * Reads the ripple colour through the private mState and mColor fields, so this helper depends
     * on those framework field names.
     */
    static int rippleColor(Drawable ripple) {
        Object state = ReflectionHelpers.getField(ripple, "mState");
        return ReflectionHelpers.<android.content.res.ColorStateList>getField(state, "mColor").getDefaultColor();
    }

    @Test
    public void rippleUsesThemeHighlight() {
        // The activity's themed context gives a ripple of 0x33000000, while a context built from
        // an empty Configuration gives 0.
        assertEquals(0x33000000, rippleColor(RippleBackgrounds.createRipple(home, 3)));
        assertEquals(0, rippleColor(RippleBackgrounds.createRipple(home.createConfigurationContext(new Configuration()), 3)));
    }

    @Test
    public void seekBarRedrawsThumbOnStateChange() {
        List<Drawable> redrawn = new ArrayList<>();
        // The subclass records every drawable passed to invalidateDrawable.
        ThemedSeekBar bar = new ThemedSeekBar(home, null, 0) {
            @Override
            public void invalidateDrawable(Drawable drawable) {
                redrawn.add(drawable);
                super.invalidateDrawable(drawable);
            }
        };
        StateListDrawable thumb = new StateListDrawable();
        thumb.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(1));
        thumb.addState(new int[0], new ColorDrawable(2));
        // The thumb is set straight on the delegate; pressing and refreshing the drawable state
        // must invalidate it exactly once.
        bar.delegate.drawable = thumb;
        bar.setPressed(true);
        bar.refreshDrawableState();
        assertEquals(1, Collections.frequency(redrawn, thumb));
        // After construction with tick mark attributes, the delegate holds a drawable while
        // getTickMark returns null.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.tickMark, "@drawable/ic_ip_act_help")
                .addAttribute(R.attr.tickMarkTint, "#80ff0000").build();
        bar = new ThemedSeekBar(home, attrs, 0);
        assertTrue(bar.delegate.drawable != null && bar.getTickMark() == null);
    }

    @Test
    public void smallViews() {
        AppCompatTextView view = new AppCompatTextView(home);
        TextViewAutoSizer sizer = new TextViewAutoSizer(view);
        // onManifestLoaded sets the first-baseline-to-top height and onPageSelected the
        // last-baseline-to-bottom height, both in pixels.
        sizer.onManifestLoaded(40);
        sizer.onPageSelected(30);
        assertEquals(40, view.getFirstBaselineToTopHeight());
        assertEquals(30, view.getLastBaselineToBottomHeight());

        Drawable icon = new ColorDrawable(1);
        CheckableDrawable checked = new CheckableDrawable(icon, true);
        assertTrue(checked.isChecked() && !checked.isHidden() && checked.getDrawable() == icon);
        assertFalse(new CheckableDrawable(icon, false).isChecked());

        // A copy of the configuration at DENSITY_XXHIGH, three times the base density, so the
        // second pass draws the 24 unit size at 72 pixels.
        Configuration dense = new Configuration(home.getResources().getConfiguration());
        dense.densityDpi = DisplayMetrics.DENSITY_XXHIGH;
        for (int variant = 0; variant < 2; variant++) {
            DrawableLayerTask task = new DrawableLayerTask(R.drawable.ic_ip_act_help, new SizeCalculator(), 24, null, null, variant);
            DrawableLayer layer = (DrawableLayer) task.invoke(null, variant == 0 ? home : home.createConfigurationContext(dense), null);
            // Expected bounds are 24 for variant 0 and 24 + 48 = 72 for variant 1.
            assertEquals(new Rect(0, 0, 24 + 48 * variant, 24 + 48 * variant), layer.drawable.getBounds());
        }
    }
}
