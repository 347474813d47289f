/*
 * Bundles many unrelated handlers into one ActionHandler whose invoke picks a branch from the
 * integer kind fixed at construction. Kinds 1 to 6 act as factories: they take a ComponentRegistry
 * as input and build objects from dependencies resolved out of it. Most other kinds react to a
 * click with a View, acting through the application-wide registry from AppComponents, opening web
 * pages or starting activities. Side-effect-only branches return the shared UnitResult.INSTANCE,
 * while factories and a few callback branches return a computed value.
 */
package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.ataglance.AtAGlanceStylesActivity;
import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;

public final class MenuActionHandler implements ActionHandler {
    /**
     * Selects the branch of invoke that runs; because it is final, one instance always performs
     * the same action.
     */
    public final int kind;

    public MenuActionHandler(int kind) {
        this.kind = kind;
    }

    public MenuActionHandler(int kind, Object extra) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        // Result of case 22 when the box holds no listener.
        boolean defaultValue = false;
        // Shared return value for every branch that acts only through side effects.
        UnitResult EMPTY = UnitResult.INSTANCE;
        // Each kind is a separate action; the meaning of input and extra depends on it.
        switch (kind) {
            case 0:
                {
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    return EMPTY;
                }
            case 1:
                {
                    ComponentRegistry registry = (ComponentRegistry) input;
                    Scope scope = (Scope) extra;
                    // Cases 1 and 2 read the same Holder items and SharedPreferences from the
                    // registry passed as input; input must be a ComponentRegistry or the cast
                    // throws ClassCastException.
                    Iterable items = ((Holder) registry.resolve(JvmClassRef.of(Holder.class), null, null)).items;
                    SharedPreferences preferences = (SharedPreferences) registry.resolve(JvmClassRef.of(SharedPreferences.class), null, null);
                    // Presized through IterableSizes.sizeOrDefault with 10 given as the fallback;
                    // each item's value is then copied in iteration order.
                    ArrayList list = new ArrayList<>(IterableSizes.sizeOrDefault(items, 10));
                    for (Item e : (Iterable<Item>) items) {
                        list.add(e.value);
                    }
                    return new PreferenceItems(preferences, list);
                }
            case 2:
                {
                    ComponentRegistry registry = (ComponentRegistry) input;
                    Scope scope = (Scope) extra;
                    Iterable items = ((Holder) registry.resolve(JvmClassRef.of(Holder.class), null, null)).items;
                    SharedPreferences preferences = (SharedPreferences) registry.resolve(JvmClassRef.of(SharedPreferences.class), null, null);
                    ArrayList list = new ArrayList<>();
                    for (Item e : (Iterable<Item>) items) {
                        // Unlike case 1, only each value's label is collected, through
                        // ListHelpers.addValue, into a list with default capacity.
                        ListHelpers.addValue(list, e.value.getLabel());
                    }
                    return new PreferenceNames(preferences, list);
                }
            case 3:
                {
                    ComponentRegistry registry = (ComponentRegistry) input;
                    Scope scope = (Scope) extra;
                    // Each call resolves the Provider again and wraps it in a new Wrapper.
                    return new Wrapper((Provider) registry.resolve(JvmClassRef.of(Provider.class), null, null));
                }
            case 4:
                {
                    ComponentRegistry registry = (ComponentRegistry) input;
                    Scope scope = (Scope) extra;
                    // The Holder's items and a Wrapper resolved from the same registry are
                    // combined into a new Combined.
                    return new Combined(((Holder) registry.resolve(JvmClassRef.of(Holder.class), null, null)).items, (Wrapper) registry.resolve(JvmClassRef.of(Wrapper.class), null, null));
                }
            case 5:
                {
                    ComponentRegistry registry = (ComponentRegistry) input;
                    Scope scope = (Scope) extra;
                    return new Single((Dependency) registry.resolve(JvmClassRef.of(Dependency.class), null, null));
                }
            case 6:
                {
                    ComponentRegistry registry = (ComponentRegistry) input;
                    Scope scope = (Scope) extra;
                    // Resolves Combined, Clock, Logger and Dependency in that order and passes
                    // them to the Presenter constructor.
                    return new Presenter((Combined) registry.resolve(JvmClassRef.of(Combined.class), null, null), (Clock) registry.resolve(JvmClassRef.of(Clock.class), null, null), (Logger) registry.resolve(JvmClassRef.of(Logger.class), null, null), (Dependency) registry.resolve(JvmClassRef.of(Dependency.class), null, null));
                }
            case 7:
                {
                    // Cases 7 to 14 do not use their arguments' contents; they reach the
                    // application-wide registry through AppComponents.getInstance(), but input and
                    // extra must still cast to Tip and View or a ClassCastException is thrown.
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    ((Refresher) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(Refresher.class), null, null)).refresh();
                    return EMPTY;
                }
            case 8:
                {
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    ((SettingsStore) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(SettingsStore.class), null, null)).setEnabled(false);
                    return EMPTY;
                }
            case 9:
                {
                    // The object registered under the Scheduler key is cast to Worker, so it must
                    // implement Worker or this throws ClassCastException.
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    ((Worker) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(Scheduler.class), null, null)).run();
                    return EMPTY;
                }
            case 10:
                {
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    Sync sync = (Sync) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(Sync.class), null, null);
                    UpdateSource flow = sync.flow;
                    // The Sync's flow is collected with a new FlowJob built on that same Sync.
                    FlowJob job = new FlowJob(sync, 3);
                    ((UpdateStream) flow).collect(job);
                    return EMPTY;
                }
            case 11:
                {
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    Pending pending = ((SettingsStore) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(SettingsStore.class), null, null)).pending;
                    // Null-safe chain: with no pending entry or no config, nothing is launched and
                    // the branch still returns the unit result.
                    Config config = pending == null ? null : pending.config;
                    if (config != null) {
                        AppComponents.launch(config.scope, null, 0, new LaunchAction(config, false, null, 3), 3);
                    }
                    return EMPTY;
                }
            case 12:
                {
                    // Both the Toggler and the SettingsStore it toggles come from the same global
                    // registry.
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    ((Toggler) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(Toggler.class), null, null)).toggle((SettingsStore) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(SettingsStore.class), null, null));
                    return EMPTY;
                }
            case 13:
                {
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    // Resolved under the ToggleSource key but used as a Menu, whose scope is where
                    // the ToggleRunner is posted.
                    Menu menu = (Menu) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(ToggleSource.class), null, null);
                    Dispatch.post(menu.scope, new ToggleRunner(menu, 0));
                    return EMPTY;
                }
            case 14:
                {
                    Tip tip = (Tip) input;
                    View view = (View) extra;
                    Setting setting = ((Cache) AppComponents.getInstance().app.registry.resolve(JvmClassRef.of(Cache.class), null, null)).setting;
                    Dispatch.post(setting.scope, new SettingListener(setting, 1));
                    return EMPTY;
                }
            case 15:
                {
                    Host host = (HostPage) input;
                    View view = (View) extra;
                    Screen screen = host.screen;
                    // The ready flag is cleared before getInstance is called, so anything that
                    // call reads from the screen already sees it as false.
                    screen.ready = false;
                    screen.getInstance();
                    return EMPTY;
                }
            case 16:
                {
                    // extra must be a Bindable; its presenter binds the view passed as input.
                    View view = (View) input;
                    ((Bindable) extra).presenter.bind(view);
                    return EMPTY;
                }
            case 17:
                {
                    View view = (View) input;
                    // Never returns normally: the exception built from extra by
                    // Preconditions.fromObject is always thrown.
                    throw Preconditions.fromObject(extra);
                }
            case 18:
                {
                    int intValue = ((Integer) input);
                    MenuMarker marker = (MenuMarker) extra;
                    // Increments and autoboxes the input, so 4 gives 5; Integer.MAX_VALUE wraps to
                    // Integer.MIN_VALUE, and a null input throws NullPointerException on unboxing.
                    return intValue + 1;
                }
            case 19:
                {
                    Target target = (MenuTarget) input;
                    View view = (View) extra;
                    // Opens a fixed web address through the target's context; cases 23 and 24 do
                    // the same with other addresses, case 23 using the host's anchor instead.
                    Intents.open(target.context, "https://help.app.example/article/173-integrated-calculator");
                    return EMPTY;
                }
            case 20:
                {
                    // Runs the callback in extra for its side effect and discards its result.
                    View view = (View) input;
                    ((NoArgFunction) extra).invoke();
                    return EMPTY;
                }
            case 21:
                {
                    View view = (View) input;
                    // Unlike case 20, the callback's result is returned to the caller unchanged.
                    return ((ContinuationInterface) extra).invoke(view);
                }
            case 22:
                {
                    View view = (View) input;
                    ContinuationInterface listener = ((Box) extra).listener;
                    // A missing listener yields false; otherwise its result must be a Boolean, so
                    // a listener returning true makes this return true, and any other result type
                    // throws ClassCastException.
                    return listener != null ? ((Boolean) listener.invoke(view)).booleanValue() : defaultValue;
                }
            case 23:
                {
                    Host host = (HostPage) input;
                    View view = (View) extra;
                    Intents.open(host.anchor, "https://help.app.example/article/144-server-not-reachable");
                    return EMPTY;
                }
            case 24:
                {
                    Target target = (MenuTarget) input;
                    View view = (View) extra;
                    Intents.open(target.context, "https://help.app.example/article/102-launcher-not-staying-as-default");
                    return EMPTY;
                }
            case 25:
                {
                    Target target = (MenuTarget) input;
                    View view = (View) extra;
                    // The flag is written before the settings screen is started from the target's
                    // context and the clicked view.
                    Prefs.setFlag(false);
                    SettingsActivity.Companion.start(target.context, view, null);
                    return EMPTY;
                }
            case 26:
                {
                    MenuTarget target = (MenuTarget) input;
                    View view = (View) extra;
                    // The event is recorded before the intent is built, so it is tracked even if
                    // the start below fails.
                    TrackerExtensions.track(Tracker.Companion, "menu_open_at_a_glance_styles");
                    Context context = view.getContext();
                    Intent intent = new Intent(context, AtAGlanceStylesActivity.class);
                    // The clicked view's bounds are attached as the intent's source bounds.
                    intent.setSourceBounds(ViewBounds.boundsOf(view));
                    int measuredWidth = view.getMeasuredWidth();
                    int measuredHeight = view.getMeasuredHeight();
                    // The scale-up starts from the largest centred square inside the view: a 200
                    // by 100 view starts at x = (200 - 100) / 2 = 50, y = 0 with a 100 by 100
                    // square, while a 100 by 300 view starts at x = 0, y = 100 with a 100 by 100
                    // square.
                    ActivityOptions options = measuredWidth >= measuredHeight
                            ? ActivityOptions.makeScaleUpAnimation(view, (measuredWidth - measuredHeight) / 2, 0, measuredHeight, measuredHeight)
                            : ActivityOptions.makeScaleUpAnimation(view, 0, (measuredHeight - measuredWidth) / 2, measuredWidth, measuredWidth);
                    // Any exception from startActivity, such as no matching activity, becomes a
                    // short error toast instead of propagating to the caller.
                    try {
                        context.startActivity(intent, Intents.toBundle(options));
                    } catch (Exception e) {
                        Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                    }
                    return EMPTY;
                }
            case 27:
                {
                    Target target = (MenuTarget) input;
                    View view = (View) extra;
                    AppContext context = target.context;
                    // Builds a view intent for a fixed address and starts it through
                    // Intents.startFrom, passing the clicked view along with the context.
                    Intents.startFrom(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.app.example/article/194-fix-theme-wallpaper")), context, view);
                    return EMPTY;
                }
            case 28:
                {
                    Target target = (MenuTarget) input;
                    View view = (View) extra;
                    AppContext context = target.context;
                    // Same view intent and address as case 27, started the same way.
                    Intents.startFrom(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.app.example/article/194-fix-theme-wallpaper")), context, view);
                    return EMPTY;
                }
            default:
                {
                    // Every kind not matched above, including negative values and values above 28,
                    // lands here and opens the address held in the community_themes_link string
                    // resource.
                    Target target = (MenuTarget) input;
                    View view = (View) extra;
                    Context context = target.context;
                    String string = context.getString(R.string.community_themes_link);
                    Intents.startFrom(new Intent(Intent.ACTION_VIEW, Uri.parse(string)), context, view);
                    return EMPTY;
                }
        }
    }
}
