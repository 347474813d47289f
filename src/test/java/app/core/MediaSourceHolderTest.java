/*
 * Exercises a DASH manifest source and MediaSourceHolder, a class whose behaviour is chosen by the
 * integer passed to its constructor. For DashSource, dispatched events go into events and each
 * started load is kept with its callback in loads. serve then completes the oldest load by hand,
 * so each test drives the manifest cycle step by step and advances the main looper to run delayed
 * work. The other tests build MediaSourceHolder with different integers and wrapped objects, then
 * check what it forwards to or returns from them.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaSourceHolderTest {
    static final Uri URI = Uri.parse("https://media.example/a.mpd");
    final List<LoadCompletedEvent> events = new ArrayList<>();
    /**
     * Each entry pairs a load with its callback, in the order the source started them; tests and
     * serve read or remove index 0, the oldest.
     */
    final List<Object[]> loads = new ArrayList<>();
    final DashSource source = source();

    DashSource source() {
        // The last argument only stores the load and its callback, so nothing is fetched until
        // serve completes it.
        return new DashSource(URI, new Handler(Looper.getMainLooper()), new EventDispatcher(events::add), new RetryActions(2), (l, c) -> loads.add(new Object[] {l, c}));
    }

    /**
     * Builds manifest data with one period per start value, in the given order; location and
     * timing may be null, and the 1000 is the same for every manifest built here.
     */
    static DashManifestData manifest(boolean dynamic, long publishMs, Uri location, UtcTiming timing, long... starts) {
        List<DashManifestData.Period> periods = new ArrayList<>();
        for (long s : starts) {
            periods.add(new DashManifestData.Period(s));
        }
        return new DashManifestData(dynamic, publishMs, 1000, location, timing, periods);
    }

    /** Serves the oldest pending load from uri, ending now after 300 ms. */
    ParsingLoad serve(Uri uri, Object answer) throws IOException {
        Object[] next = loads.remove(0);
        ParsingLoad load = (ParsingLoad) next[0];
        // The answer is whatever the load expects to parse: manifest data for manifest loads, a
        // byte stream or a Long for time loads.
        load.load(uri, answer);
        ((LoadCallback) next[1]).onManifestLoadCompleted(load, SystemClock.elapsedRealtime(), 300);
        return load;
    }

    @Test
    public void loadErrorIsFatalOrRetriedLater() {
        source.startLoadingManifest();
        ParsingLoad load = (ParsingLoad) loads.get(0)[0];
        LoadCallback callback = (LoadCallback) loads.get(0)[1];
        // With retry count 2, each of these five errors must give DONT_RETRY_FATAL and a fatal
        // error event. The last one is fatal even though its DataSourceException sits two causes
        // deep.
        IOException[] fatal = {new ParserException("bad"), new FileNotFoundException(), new HttpDataSource.CleartextNotPermittedException("http"),
                new Loader.UnexpectedLoaderException(null), new IOException(new IOException(new DataSourceException(2008)))};
        for (IOException e : fatal) {
            assertSame(RetryActions.DONT_RETRY_FATAL, callback.onLoadError(load, e, 2));
            assertTrue(((LoadErrorEvent) events.remove(0)).fatal);
        }
        // Retryable errors get a delay that depends on the error count: count 1 retries at once,
        // count 3 waits 2000 ms and count 9 waits 5000 ms.
        assertEquals(0, callback.onLoadError(load, new IOException(new DataSourceException(2001)), 1).retryDelayMs);
        assertEquals(2000, callback.onLoadError(load, new IOException(), 3).retryDelayMs);
        assertEquals(5000, callback.onLoadError(load, new IOException(), 9).retryDelayMs);
        // The fatal loop removed its own events, so events 0 to 2 come from the three retryable
        // errors and index 2 belongs to the count-9 one.
        LoadErrorEvent event = (LoadErrorEvent) events.get(2);
        assertFalse(event.fatal);
        assertEquals(4, event.loadData.dataType);
    }

    @Test
    public void loadStartAndCancelAreDispatched() {
        source.startLoadingManifest();
        ParsingLoad load = (ParsingLoad) loads.get(0)[0];
        LoadCallback callback = (LoadCallback) loads.get(0)[1];
        callback.onLoadStarted(load, 0, 0);
        callback.onLoadStarted(load, 0, 2);
        callback.onLoadCanceled(load, 0, 0, false);
        // Only the first start event, with retry count 0, carries the load's data spec. The
        // restart with count 2 has a null request, and the cancel event has kind 1.
        assertSame(load.dataSpec, events.get(0).loadInfo.request);
        assertEquals(URI, load.dataSpec.uri);
        assertNull(events.get(1).loadInfo.request);
        assertEquals(2, ((LoadStartedEvent) events.get(1)).retryCount);
        assertEquals(1, events.get(2).kind);
    }

    @Test
    public void completedManifestIsTakenForItsOwnUriOnly() throws IOException {
        source.startLoadingManifest();
        source.startLoadingManifest();
        Uri served = Uri.parse("https://cdn.example/a.mpd");
        // Serving the first of the two loads from a different uri than requested makes that uri
        // the source's manifest uri. The load start time is 300 ms before its end time.
        serve(served, manifest(false, 0, null, null, 0));
        assertEquals(served, source.manifestUri);
        assertFalse(source.manifestDynamic);
        assertEquals(source.loadEndTimeMs - 300, source.loadStartTimeMs);
        assertSame(source.manifest, source.timeline.manifest);
        DashManifestData second = manifest(false, 0, Uri.parse("https://other.example/b.mpd"), null, 0);
        // The second load completes for the original URI, which no longer matches manifestUri. Its
        // manifest is still taken, but its location does not replace manifestUri.
        serve(URI, second);
        assertSame(second, source.manifest);
        assertEquals(served, source.manifestUri);
        // Completion events have kind 0, unlike the cancel event's 1.
        assertEquals(0, events.get(1).kind);
    }

    @Test
    public void staleOrOutOfSyncManifestIsRetriedThenFails() throws IOException {
        source.startLoadingManifest();
        Uri next = Uri.parse("https://media.example/next.mpd");
        // The first live manifest has periods starting at 0 and 10, a direct time value and a
        // location. After a second, the location has become the uri for later loads.
        serve(URI, manifest(true, 10, next, new UtcTiming("urn:mpeg:dash:utc:direct:2014", "2024-01-01T00:00:10Z"), 0, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(next, source.manifestUri);
        DashManifestData first = source.manifest;
        // A manifest with a single period at 0 does not replace the two-period one. Idling the
        // looper lets the next load appear so it can be served.
        serve(next, manifest(true, 20, null, null, 0));
        assertSame(first, source.manifest);
        shadowOf(Looper.getMainLooper()).idle();
        // This last publish time, in microseconds, equals the 20 ms publish time of the next
        // manifests, so they no longer count as newer.
        source.lastPublishTimeUs = 20_000;
        serve(next, manifest(true, 20, null, null, 10, 20));
        shadowOf(Looper.getMainLooper()).idle();
        // The stale answer schedules no immediate load; the retry only shows up in loads once the
        // looper has advanced a second.
        assertTrue(loads.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        serve(next, manifest(true, 20, null, null, 10, 20));
        // A second stale answer ends the retries with a fatal DashManifestStaleException and keeps
        // the first manifest.
        assertSame(first, source.manifest);
        assertTrue(source.fatalError instanceof DashManifestStaleException);
        source.startLoadingManifest();
        // Publish time 21 is newer, so this manifest is taken. Its periods start at 10 and 20, so
        // the period that started at 0 is gone. That gives period id offset 1 and first period id
        // 1, and the reload count is back to 0.
        serve(next, manifest(true, 21, null, null, 10, 20));
        assertEquals(1, source.periodIdOffset);
        assertEquals(0, source.reloadAttempts);
        assertEquals(1, source.timeline.firstPeriodId);
    }

    @Test
    public void dynamicManifestSyncsTheClockByItsTimingScheme() throws IOException {
        String time = "https://time.example/";
        // Each case holds a scheme suffix, the scheme value, the answer to the time load (null
        // when no time load is expected) and whether the offset should end up set. The numeric
        // answers are 1704067210000 ms, and the text answers must parse to that same value for the
        // expected offset to match.
        Object[][] cases = {{"direct:2012", "2024-01-01T00:00:10Z", null, true}, {"http-iso:2014", time, "2024-01-01T00:00:10+00:00\n", true},
                {"http-xsdate:2012", time, "2024-01-01T00:00:10", true}, {"ntp:2014", null, 1704067210000L, true}, {null, null, 1704067210000L, true},
                {"sntp:2014", null, null, false}, {"direct:2014", "soon", null, false}};
        for (Object[] c : cases) {
            // Each case gets a fresh source but shares loads with the others. serve removes both
            // the manifest load and any time load, so the size check always starts from empty.
            DashSource live = source();
            live.startLoadingManifest();
            serve(URI, manifest(true, 1, null, c[0] == null ? null : new UtcTiming("urn:mpeg:dash:utc:" + c[0], (String) c[1]), 0));
            // Only schemes that fetch time start a second load. The direct scheme reads its value
            // from the manifest, while sntp and the unparseable direct value leave the offset
            // unset without loading.
            assertEquals(c[2] == null ? 0 : 1, loads.size());
            if (c[2] != null) {
                serve(URI, c[2] instanceof String ? new ByteArrayInputStream(((String) c[2]).getBytes()) : c[2]);
            }
            // A synced offset is the server time in milliseconds minus elapsedRealtime; otherwise
            // it stays TIME_UNSET.
            long offset = (boolean) c[3] ? 1704067210000L - SystemClock.elapsedRealtime() : TimeUtil.TIME_UNSET;
            assertEquals(offset, live.timeline.serverTimeOffsetMs);
        }
    }

    @Test
    public void firstFrameSurfaceUpdateAndRelease() {
        List<Object> seen = new ArrayList<>();
        VideoRenderer renderer = new VideoRenderer(new VideoEventDispatcher(new Handler(Looper.getMainLooper()), seen::add), () -> seen.add("released"));
        MediaSourceHolder frames = new MediaSourceHolder(2, renderer);
        frames.onFirstFrameRendered();
        frames.onSurfaceUpdated();
        // Without a display surface, neither call marks the first frame or counts a dropped frame.
        assertFalse(renderer.firstFrameRendered);
        assertEquals(0, renderer.droppedFrameCount);
        Surface surface = new Surface(new SurfaceTexture(0));
        renderer.displaySurface = surface;
        frames.onFirstFrameRendered();
        frames.onSurfaceUpdated();
        // Idling the main looper runs anything posted to the dispatcher's handler before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(renderer.firstFrameRendered);
        assertEquals(1, renderer.droppedFrameCount);
        assertSame(surface, ((FirstFrameEvent) seen.get(0)).surface);
        frames.onSurfaceReleased();
        assertEquals("released", seen.get(1));
        // With a null handler and a null release action, the renderer state still changes but
        // nothing reaches seen, which keeps its two earlier entries.
        VideoRenderer unheard = new VideoRenderer(new VideoEventDispatcher(null, seen::add), null);
        unheard.displaySurface = surface;
        new MediaSourceHolder(2, unheard).onFirstFrameRendered();
        new MediaSourceHolder(2, unheard).onSurfaceReleased();
        assertTrue(unheard.firstFrameRendered);
        assertEquals(2, seen.size());
    }

    @Test
    public void listChangesReachTheAdapter() {
        List<String> calls = new ArrayList<>();
        // The proxy implements the adapter interface and records each call as its method name plus
        // its arguments, so order and values can be checked in one string.
        Object adapter = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AdapterUpdateCallback.Adapter.class},
                (p, m, a) -> calls.add(m.getName() + Arrays.toString(a)));
        MediaSourceHolder list = new MediaSourceHolder(7, new AdapterUpdateCallback((AdapterUpdateCallback.Adapter) adapter));
        list.onRangeChanged(1, 2);
        list.onRangeInserted(3, 4);
        list.onRangeMoved(5, 6);
        // Each range call is passed on with the same arguments, and onDataChunk arrives as
        // notifyChunk.
        list.onDataChunk(7, "p", 8);
        assertEquals("[notifyRangeChanged[1, 2], notifyRangeInserted[3, 4], notifyRangeMoved[5, 6], notifyChunk[7, p, 8]]", calls.toString());
    }

    @Test
    public void typefaceSetAndNotNullProperty() {
        Context app = RuntimeEnvironment.getApplication();
        Typeface work = new MediaSourceHolder(8, app).getTypeface();
        assertEquals(app.getResources().getFont(R.font.work_sans), work);
        assertNotEquals(app.getResources().getFont(R.font.josefin_sans), work);
        MediaSourceHolder set = new MediaSourceHolder(5);
        // The returned set is a live read-only view of value: an element added to value shows
        // through it, and adding through the view throws.
        Set<Object> view = set.getUnmodifiableSet();
        ((Set<Object>) set.value).add("a");
        assertTrue(view.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("b"));
        MediaSourceHolder property = new MediaSourceHolder(21, false);
        // The ref's name, size, is the one that appears in the uninitialized-get error message.
        PropertyRef ref = new DelegatedPropertyRef(Object.class, "size", "getSize()I");
        assertEquals("NotNullProperty(value not initialized yet)", property.toString());
        assertEquals("Property size should be initialized before get.", assertThrows(IllegalStateException.class, () -> property.getPropertyValue(ref)).getMessage());
        // Once value is set, both toString and the property getter report it.
        property.value = 5;
        assertEquals("NotNullProperty(value=5)", property.toString());
        assertEquals(5, property.getPropertyValue(ref));
    }

    @Test
    public void clicksRunTheirWork() {
        List<Object> calls = new ArrayList<>();
        ClickTarget target = new ClickTarget(new TaskRunner(AppComponents.scope())) {
            @Override
            public Object invoke(Object kind, Object arg) {
                return calls.add(kind);
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        // Both handlers return false and only queue the click work on the task runner; calls stays
        // empty until the main looper is idled.
        assertFalse(new MediaSourceHolder(3, new ClickController(target)).handleClick(null));
        assertFalse(new MediaSourceHolder(18, new ActionHost(target)).handleClick(null));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new MediaSourceHolder(0, new ViewClickHandler(calls::add)).handleClick(new GestureEvent(view)));
        // The two queued tasks record kinds 4 and 3 when the looper runs. The view handler then
        // records the clicked view directly, so it comes last.
        assertEquals(Arrays.asList(4, 3, view), calls);
    }

    @Test
    public void providers() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getPackageName(), new MediaSourceHolder(14, new ContextProvider(new ContextModule(app))).get());
        Context nameless = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        // A null package name makes get throw NullPointerException rather than return null.
        assertThrows(NullPointerException.class, () -> new MediaSourceHolder(14, new ContextProvider(new ContextModule(nameless))).get());
        // Kind 0 with a ContextModule yields the shared preferences named after the package with a
        // _preferences suffix, opened in mode 0.
        assertSame(app.getSharedPreferences(app.getPackageName() + "_preferences", 0), new MediaSourceHolder(0, new ContextModule(app)).get());
    }

    @Test
    public void coordinatorInsets() {
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        MediaSourceHolder listener = new MediaSourceHolder(4, layout);
        layout.layout(0, 0, 10, 10);
        WindowInsetsData top = insets(24);
        // The listener returns the insets it was given. A nonzero top inset turns on the status
        // bar background, makes the layout draw and requests a new layout.
        assertSame(top, listener.onApplyWindowInsets(layout, top));
        assertTrue(layout.mDrawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
        layout.layout(0, 0, 10, 10);
        // After a layout pass, applying equal insets again requests no layout and keeps the first
        // insets object, so unchanged insets cause no work.
        listener.onApplyWindowInsets(layout, insets(24));
        assertFalse(layout.isLayoutRequested());
        assertSame(top, layout.mLastInsets);
        // A zero top inset turns the background off and lets the layout skip drawing.
        listener.onApplyWindowInsets(layout, insets(0));
        assertFalse(layout.mDrawStatusBarBackground);
        assertTrue(layout.willNotDraw());
    }

    /**
     * Builds insets that have only a top system-window inset, of the given size.
     */
    static WindowInsetsData insets(int top) {
        return new WindowInsetsData(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void childRemovalFillListenerAndSegmentValues() {
        Context app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        View child = new View(app);
        list.addView(child);
        child.setAnimation(new AlphaAnimation(0, 1));
        // Kind 9 removes the child at index 0. The child is left temporarily detached with its
        // animation cleared, not only dropped from the list.
        new MediaSourceHolder(9, list).removeViewAtIndex(0);
        assertEquals(0, list.getChildCount());
        assertTrue(child.isTemporarilyDetached());
        assertNull(child.getAnimation());

        DrawContext draw = new DrawContext();
        draw.canvasHolder.value = new Canvas();
        ColorFill fill = new ColorFill(Color.RED);
        MediaSourceHolder painter = new MediaSourceHolder(11, fill);
        painter.draw(fill, draw);
        // The shadow canvas records one draw-color call with the fill's color, and intercept
        // returns the fill itself.
        assertEquals("draw color " + Color.RED, shadowOf(draw.canvasHolder.value).getDescription());
        assertSame(fill, painter.intercept(new InterceptContext(), new InterceptChain()));

        MediaSourceHolder holder = new MediaSourceHolder(12, false);
        ChangeListener listener = new ChangeListener() { };
        holder.setListener(listener);
        assertSame(listener, holder.getListener());

        SegmentRange range = new SegmentRange();
        MediaSourceHolder index = new MediaSourceHolder(13, range);
        assertSame(range, index.getTimeline(3));
        // getTimeline returns the wrapped range itself. For inputs 5 and 6 the other queries give
        // fixed results in this order: ratio 1, max time TIME_UNSET, resolved duration 6, segment
        // count 1, isEmpty false, and zero for the rest.
        assertEquals(Arrays.asList(1L, TimeUtil.TIME_UNSET, 0L, 0L, 1L, 6L, 0L, 0L, false),
                Arrays.asList(index.getSeekRatio(5, 6), index.getMaxAdjustedTime(5, 6), index.adjustTime(5, 6), index.getDurationUs(5),
                        index.getSegmentCount(5), index.resolveDuration(5, 6), index.getPosition(), index.getTimeUntil(5, 6), index.isEmpty()));
    }
}
