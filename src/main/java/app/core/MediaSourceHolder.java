/*
 * A single class that implements many callback interfaces and picks its behaviour from the integer
 * kind fixed at construction, while value holds the object that behaviour works on: an adapter
 * callback, a DASH media source, a video renderer, a layout, a set, a map, a listener or a number.
 * Most interface methods ignore kind and simply cast value to the type they expect, so each method
 * must be paired with a matching value or a ClassCastException follows. The DASH load callbacks
 * turn loader results into dispatched load events. On completion they check the new manifest
 * before adopting it and starting clock sync. The static sInstance is volatile, so a write on one
 * thread is seen by readers on others.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaSourceHolder implements ListChangeCallback, LoadCallback, SegmentIndex, ValueProvider, InsetsListener, FrameListener, GestureHandler, BackgroundPainter, Interceptor, ListenerHolder, ManifestSource, PageListener {
    public static volatile MediaSourceHolder sInstance;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Untyped payload whose class depends on kind; setListener may later replace it.
     */
    public Object value;

    /**
     * Always uses kind 6 and wraps the flag in an AtomicBoolean so it can be read and changed
     * across threads.
     */
    public MediaSourceHolder(boolean z) {
        this.kind = 6;
        this.value = new AtomicBoolean(z);
    }

    public MediaSourceHolder(int i, boolean z) {
        this.kind = i;
    }

    public MediaSourceHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Chooses the initial value from the kind: kind 1 gets a node provider picked by SDK level
     * (API 26 and up versus older), 10 a ConcurrentHashMap, 17 null, 19 an access-ordered
     * LinkedHashMap, and every other kind an empty HashSet, which is what getUnmodifiableSet
     * expects.
     */
    public MediaSourceHolder(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.value = new NodeProviderApi26(this);
                } else {
                    this.value = new NodeProviderLegacy(this);
                }
                break;
            case 10:
                this.value = new ConcurrentHashMap();
                break;
            case 17:
                this.value = null;
                break;
            case 19:
                // The third argument true makes iteration follow access order, so each get moves
                // its entry to the end, the order an LRU cache needs; an initial capacity of 0 is
                // allowed and the map grows as entries are added.
                this.value = new LinkedHashMap(0, 0.75f, true);
                break;
            default:
                this.value = new HashSet();
                break;
        }
    }

    /**
     * Kind 24 copies the payload reference at construction, so a later reassignment of the
     * source's payload field is not seen here.
     */
    public MediaSourceHolder(PayloadSource payloadSource) {
        this.kind = 24;
        this.value = payloadSource.payload;
    }

    public NodeInfo createNodeInfo(int i) {
        return null;
    }

    public NodeInfo findFocus(int i) {
        return null;
    }

    @Override
    public long getSeekRatio(long j, long j2) {
        return 1L;
    }

    @Override
    public void onScaleChanged(int i, float f) {
    }

    /**
     * Requires value to be a Context; the font is looked up through Fonts on every call.
     */
    public Typeface getTypeface() {
        return Fonts.get((Context) this.value, R.font.work_sans);
    }

    /**
     * This callback and the other list callbacks pass positions and counts unchanged to the
     * adapter of the AdapterUpdateCallback held in value.
     */
    @Override
    public void onRangeChanged(int i, int i2) {
        ((AdapterUpdateCallback) this.value).adapter.notifyRangeChanged(i, i2);
    }

    @Override
    public void onRangeInserted(int i, int i2) {
        ((AdapterUpdateCallback) this.value).adapter.notifyRangeInserted(i, i2);
    }

    @Override
    public long getMaxAdjustedTime(long j, long j2) {
        return TimeUtil.TIME_UNSET;
    }

    /**
     * Returns the stored range whatever the time argument is.
     */
    @Override
    public SegmentRange getTimeline(long j) {
        return (SegmentRange) this.value;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onReleaseCallback() {
    }

    @Override
    public long adjustTime(long j, long j2) {
        return 0L;
    }

    /**
     * Classifies the load failure, reports it and returns the retry decision. Parser errors,
     * missing files, cleartext refusals and unexpected loader errors are fatal at once. Otherwise
     * the cause chain is walked, and a DataSourceException with reason 2008 anywhere in it is also
     * fatal.
     */
    @Override
    public RetryAction onLoadError(Loadable loadable, IOException iOException, int i) {
        ParsingLoad load = (ParsingLoad) loadable;
        DashSource source = (DashSource) this.value;
        Uri uri = load.statsSource.lastUri;
        LoadInfo loadInfo = new LoadInfo();
        int type = load.type;
        source.errorPolicy.getClass();
        // TIME_UNSET serves as the "no delay chosen" marker; the action below reads it as "do not
        // retry".
        long retryDelayMs = TimeUtil.TIME_UNSET;
        if (!(iOException instanceof ParserException) && !(iOException instanceof FileNotFoundException) && !(iOException instanceof HttpDataSource.CleartextNotPermittedException) && !(iOException instanceof Loader.UnexpectedLoaderException)) {
            Throwable cause = iOException;
            // Follows getCause links until null; reaching null means no fatal reason was found in
            // the chain.
            while (true) {
                if (cause == null) {
                    // The delay grows by one second per attempt and is capped at five: attempt 1
                    // gives 0 ms, attempt 3 gives 2000 ms, attempt 8 gives 5000 ms.
                    retryDelayMs = Math.min((i - 1) * 1000, 5000);
                    break;
                }
                if ((cause instanceof DataSourceException) && ((DataSourceException) cause).reason == 2008) {
                    break;
                }
                cause = cause.getCause();
            }
        }
        // A type 0 action carrying the computed delay means retry; otherwise the shared fatal
        // constant is returned.
        RetryAction action = retryDelayMs == TimeUtil.TIME_UNSET ? RetryActions.DONT_RETRY_FATAL : new RetryAction(0, retryDelayMs, false);
        int actionType = action.type;
        EventDispatcher dispatcher = source.eventDispatcher;
        dispatcher.getClass();
        // The media start and end times are both the converted unset time, as the load has no
        // media position.
        long timeMs = TimeUtil.toMillis(TimeUtil.TIME_UNSET);
        // The final flag is false for action types 0 and 1, so the retry built above (type
        // 0) is reported as not fatal.
        dispatcher.dispatch(new LoadErrorEvent(dispatcher, loadInfo, new MediaLoadInfo(type, -1, null, 0, null, timeMs, timeMs), iOException, !(actionType == 0 || actionType == 1)));
        return action;
    }

    /**
     * Tells the renderer's frame callback that the surface was released, if a callback is set.
     */
    @Override
    public void onSurfaceReleased() {
        FrameCallback frameCallback = ((VideoRenderer) this.value).frameCallback;
        if (frameCallback != null) {
            frameCallback.onReleased();
        }
    }

    @Override
    public void draw(ColorFill colorFill, DrawContext drawContext) {
        // Fills the whole canvas held by the draw context with the fill colour.
        drawContext.canvasHolder.value.drawColor(colorFill.color);
    }

    @Override
    public void onRangeMoved(int i, int i2) {
        ((AdapterUpdateCallback) this.value).adapter.notifyRangeMoved(i, i2);
    }

    /**
     * Overwrites value, so on this instance value no longer holds what the constructor set.
     */
    @Override
    public void setListener(ChangeListener listener) {
        this.value = listener;
    }

    @Override
    public ChangeListener getListener() {
        return (ChangeListener) this.value;
    }

    @Override
    public void onManifestLoaded(int i) {
    }

    /**
     * Locks on the set so the wrapper is built while no other code synchronising on the same set
     * changes it; the returned set is a live view, not a copy, so later reads still see changes.
     */
    public Set getUnmodifiableSet() {
        synchronized ((HashSet) this.value) {
            return Collections.unmodifiableSet((HashSet) this.value);
        }
    }

    /**
     * Only while a display surface exists does this post a first-frame event stamped with
     * elapsedRealtime and mark the frame rendered; with no handler the event is not posted, but
     * the flag is still set.
     */
    @Override
    public void onFirstFrameRendered() {
        VideoRenderer renderer = (VideoRenderer) this.value;
        Surface surface = renderer.displaySurface;
        if (surface != null) {
            VideoEventDispatcher videoDispatcher = renderer.eventDispatcher;
            Handler handler = videoDispatcher.handler;
            if (handler != null) {
                handler.post(new FirstFrameEvent(videoDispatcher, surface, SystemClock.elapsedRealtime()));
            }
            renderer.firstFrameRendered = true;
        }
    }

    @Override
    public void onSurfaceUpdated() {
        VideoRenderer renderer = (VideoRenderer) this.value;
        if (renderer.displaySurface != null) {
            renderer.updateDroppedFrames(0, 1);
        }
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Passes the cancelled load back to the source for its own handling.
     */
    @Override
    public void onLoadCanceled(Loadable loadable, long j, long j2, boolean z) {
        ((DashSource) this.value).handleLoadCanceled((ParsingLoad) loadable);
    }

    @Override
    public ManifestInfo getManifest() {
        return (ParsedManifestInfo) this.value;
    }

    @Override
    public long getDurationUs(long j) {
        return 0L;
    }

    /**
     * Reports a load start; when i is 0 the load info is built from the load's data spec,
     * otherwise an empty LoadInfo is used.
     */
    @Override
    public void onLoadStarted(Loadable loadable, long j, int i) {
        long timeMs = TimeUtil.toMillis(TimeUtil.TIME_UNSET);
        ParsingLoad load = (ParsingLoad) loadable;
        DashSource source = (DashSource) this.value;
        LoadInfo loadInfo;
        if (i == 0) {
            DataRequest request = load.dataSpec;
            loadInfo = new LoadInfo(request);
        } else {
            Uri uri = load.statsSource.lastUri;
            loadInfo = new LoadInfo();
        }
        EventDispatcher dispatcher = source.eventDispatcher;
        int type = load.type;
        dispatcher.getClass();
        dispatcher.dispatch(new LoadStartedEvent(dispatcher, loadInfo, new MediaLoadInfo(type, -1, null, 0, null, timeMs, timeMs), i));
    }

    @Override
    public void onDataChunk(int i, Object obj, int i2) {
        ((AdapterUpdateCallback) this.value).adapter.notifyChunk(i, obj, i2);
    }

    /**
     * Dispatches the completion event first, then decides whether to adopt the manifest. It counts
     * the leading old periods that start before the new manifest's first period. A dynamic
     * manifest is rejected if the old periods left after that removal outnumber its own, or if its
     * publish time is not newer than the last one seen. A rejected manifest schedules a refresh
     * with a backoff of one second per attempt, capped at five; once the retry limit is reached it
     * sets a stale-manifest fatal error instead.
     */
    @Override
    public void onManifestLoadCompleted(Loadable loadable, long j, long j2) {
        ParsingLoad load = (ParsingLoad) loadable;
        DashSource source = (DashSource) this.value;
        Uri uri = load.statsSource.lastUri;
        LoadInfo loadInfo = new LoadInfo();
        source.errorPolicy.getClass();
        EventDispatcher dispatcher = source.eventDispatcher;
        int type = load.type;
        dispatcher.getClass();
        long timeMs = TimeUtil.toMillis(TimeUtil.TIME_UNSET);
        MediaLoadInfo loadData = new MediaLoadInfo(type, -1, null, 0, null, timeMs, timeMs);
        int removedPeriods = 0;
        dispatcher.dispatch(new LoadCompletedEvent(dispatcher, loadInfo, loadData, 0));
        DashManifestData newManifest = (DashManifestData) load.result;
        int oldPeriodCount = source.manifest == null ? 0 : source.manifest.periods.size();
        long newFirstStartMs = newManifest.getPeriod(0).startMs;
        // Example: old periods starting at 0, 10 and 20 s with a new first start of 20 s give
        // removedPeriods 2; the bound on oldPeriodCount also keeps a null old manifest from being
        // read.
        while (removedPeriods < oldPeriodCount && source.manifest.getPeriod(removedPeriods).startMs < newFirstStartMs) {
            removedPeriods++;
        }
        manifestCheck:
        if (newManifest.dynamic) {
            // Example: 3 old periods with 1 removed leave 2, and a new manifest with 1 period
            // fails since 2 > 1.
            if (oldPeriodCount - removedPeriods > newManifest.periods.size()) {
                AppLog.warn("Loaded out of sync manifest");
            } else {
                long lastPublishTimeUs = source.lastPublishTimeUs;
                // publishTimeMs is converted to microseconds before comparing; an unset last
                // publish time accepts any manifest, and acceptance resets the reload counter and
                // leaves the labelled block to adopt it.
                if (lastPublishTimeUs == TimeUtil.TIME_UNSET || newManifest.publishTimeMs * 1000L > lastPublishTimeUs) {
                    source.reloadAttempts = 0;
                    break manifestCheck;
                }
                AppLog.warn("Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.lastPublishTimeUs);
            }
            int attempts = source.reloadAttempts;
            source.reloadAttempts = attempts + 1;
            // The counter is read before it is incremented, so with a limit of 3 the fourth
            // rejection is fatal; the delay uses the incremented count, giving 0 ms on the first
            // retry.
            if (attempts < source.errorPolicy.getRetryLimit(load.type)) {
                source.handler.postDelayed(source.refreshRunnable, Math.min((source.reloadAttempts - 1) * 1000, 5000));
                return;
            } else {
                source.fatalError = new DashManifestStaleException();
                return;
            }
        }
        source.manifest = newManifest;
        // Once the source is not dynamic it stays that way, since the flag is ANDed with the new
        // manifest's.
        source.manifestDynamic = newManifest.dynamic & source.manifestDynamic;
        // j is the load end time and j2 the load duration, so their difference is the start time.
        source.loadStartTimeMs = j - j2;
        source.loadEndTimeMs = j;
        source.periodIdOffset += removedPeriods;
        // The URI is replaced only if it is still the one this load fetched, so a URI changed
        // elsewhere during the load is kept; the manifest's own location wins, else the last URI
        // the data source read.
        synchronized (source.manifestLock) {
            if (load.dataSpec.uri.equals(source.manifestUri)) {
                Uri location = source.manifest.location;
                if (location == null) {
                    location = Checks.notNull(load.statsSource.lastUri);
                }
                source.manifestUri = location;
            }
        }
        // Clock sync runs only for dynamic manifests and only while no server offset is known.
        // Every branch returns, so processManifest below is reached only when no sync is
        // needed.
        if (source.manifest.dynamic && source.serverTimeOffsetMs == TimeUtil.TIME_UNSET) {
            UtcTiming timing = source.manifest.utcTiming;
            if (timing != null) {
                String str = timing.scheme;
                // Direct schemes carry the server time in the element's value, so the offset is
                // that parsed time minus the load end, e.g. 10000 ms parsed against a 9500 ms end
                // gives 500 ms; both the 2014 and 2012 spellings are accepted.
                if (Objects.equals(str, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(str, "urn:mpeg:dash:utc:direct:2012")) {
                    try {
                        source.serverTimeOffsetMs = TimeUtil.parseDateTime(timing.value) - source.loadEndTimeMs;
                        source.processManifest(true);
                        return;
                    } catch (ParserException e) {
                        source.onTimeSyncError(e);
                        return;
                    }
                } else if (Objects.equals(str, "urn:mpeg:dash:utc:http-iso:2014") || Objects.equals(str, "urn:mpeg:dash:utc:http-iso:2012")) {
                    // The HTTP schemes pass the element to loadTimingElement with a parser chosen
                    // for each scheme.
                    source.loadTimingElement(timing, new IsoTimeParser());
                    return;
                } else if (Objects.equals(str, "urn:mpeg:dash:utc:http-xsdate:2014") || Objects.equals(str, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                    source.loadTimingElement(timing, new ValueParser(18));
                    return;
                } else if (Objects.equals(str, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(str, "urn:mpeg:dash:utc:ntp:2012")) {
                    source.loadNtpTiming();
                    return;
                } else {
                    // An unknown scheme is reported as a time sync error rather than skipped.
                    source.onTimeSyncError(new IOException("Unsupported UTC timing scheme"));
                    return;
                }
            }
            // With no UTC timing element, NTP timing is used.
            source.loadNtpTiming();
            return;
        }
        source.processManifest(true);
    }

    @Override
    public long getSegmentCount(long j) {
        return 1L;
    }

    @Override
    public long resolveDuration(long j, long j2) {
        return j2;
    }

    @Override
    public Object intercept(InterceptContext context, InterceptChain chain) {
        return (ColorFill) this.value;
    }

    @Override
    public long getPosition() {
        return 0L;
    }

    @Override
    public long getTimeUntil(long j, long j2) {
        return 0L;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String toString() {
        // Only kind 21 has its own text, such as NotNullProperty(value=5) or a note that the value
        // is unset; every other kind uses Object's default.
        int i = this.kind;
        if (i != 21) {
            return super.toString();
        }
        return StringConcat.build(new StringBuilder("NotNullProperty("), (Number) this.value != null ? "value=" + (Number) this.value : "value not initialized yet", ')');
    }

    /**
     * Returns the held number, or reports an illegal state naming the property when it is null;
     * the trailing null is returned only if that report returns instead of throwing.
     */
    public Object getPropertyValue(PropertyRef prop) {
        Number number = (Number) this.value;
        if (number != null) {
            return number;
        }
        Preconditions.illegalState(StringConcat.build(new StringBuilder("Property "), ((DelegatedPropertyRef) prop).name, " should be initialized before get."));
        return null;
    }

    /**
     * Kinds 3 and 18 post an ActionTask with codes 4 and 3 to the scope of the click target; every
     * other kind passes the gesture's view to the listener of a ViewClickHandler. Every branch
     * returns false.
     */
    @Override
    public boolean handleClick(GestureEvent gesture) {
        switch (this.kind) {
            case 3:
                ClickTarget clickTarget = ((ClickController) this.value).target;
                TaskScope clickScope = clickTarget.scope;
                ActionTask clickTask = new ActionTask(clickTarget, 4);
                ((TaskRunner) clickScope).post(clickTask);
                return false;
            case 18:
                ActionHandler actionHandler = ((ActionHost) this.value).handler;
                TaskScope actionScope = ((ClickTarget) actionHandler).scope;
                ActionTask actionTask = new ActionTask(actionHandler, 3);
                ((TaskRunner) actionScope).post(actionTask);
                return false;
            default:
                View view = gesture.view;
                ((ViewClickHandler) this.value).listener.onViewClicked(view);
                return false;
        }
    }

    @Override
    public boolean canScroll() {
        return true;
    }

    /**
     * Kind 14 provides the package name of the supplied context and fails if it is null; every
     * other kind builds a provider from a ContextModule's context.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 14:
                String packageName = ((ContextProvider) this.value).get().getPackageName();
                if (packageName == null) {
                    Preconditions.fail("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            default:
                Context context = ((ContextModule) this.value).context;
                return ProviderFactory.create(new KeyedEntry(24, EntryKeys.DEFAULT), new ContextFactory(context, 1));
        }
    }

    /**
     * Acts only when the insets differ from the last ones stored. It stores them and draws a
     * status bar background only when the top inset is positive. The layout is left undrawn only
     * when it has neither that background nor a view background. A layout pass is then requested
     * either way.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets) {
        InsetsImpl impl = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            boolean z = insets.getTopInset() > 0;
            coordinatorLayout.mDrawStatusBarBackground = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows()) {
                        CoordinatorParams params = (CoordinatorParams) childAt.getLayoutParams();
                        if (params.behavior != null && impl.isConsumed()) {
                            break;
                        }
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Notifies the RecyclerView of the detach and clears the child's animation before removing it;
     * when no child exists at that index those steps are skipped but removeViewAt still runs.
     */
    public void removeViewAtIndex(int i) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }
}
