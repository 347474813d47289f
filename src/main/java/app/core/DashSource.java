package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.function.BiConsumer;

/**
 * The manifest side of a DASH media source: loads the manifest, again and again for a live one,
 * keeps the newest, and syncs with the server's clock. Its loads go to the loader with the
 * callback that hears of them: a MediaSourceHolder (kind 0) over this source for manifest loads,
 * this source for time loads.
 */
public final class DashSource implements LoadCallback {
    private static final String NTP_URI = "ntp://time.example";

    public final Handler handler;
    public final EventDispatcher eventDispatcher;
    public final RetryActions errorPolicy;
    public final BiConsumer<ParsingLoad, LoadCallback> loader;
    public final Object manifestLock = new Object();
    public final Runnable refreshRunnable = this::startLoadingManifest;
    private final MediaSourceHolder manifestCallback = new MediaSourceHolder(0, this);
    public Uri manifestUri;
    public DashManifestData manifest;
    /** Stays true until a static manifest is loaded. */
    public boolean manifestDynamic = true;
    /** The publish time of a manifest known to have expired; unset while none is. */
    public long lastPublishTimeUs = TimeUtil.TIME_UNSET;
    /** The server's time minus elapsed real time; unset until the clocks are synced. */
    public long serverTimeOffsetMs = TimeUtil.TIME_UNSET;
    public long loadStartTimeMs;
    public long loadEndTimeMs;
    public int periodIdOffset;
    public int reloadAttempts;
    public IOException fatalError;
    /** The manifest made ready last. */
    public ParsedManifestInfo timeline;

    public DashSource(Uri manifestUri, Handler handler, EventDispatcher eventDispatcher, RetryActions errorPolicy, BiConsumer<ParsingLoad, LoadCallback> loader) {
        this.manifestUri = manifestUri;
        this.handler = handler;
        this.eventDispatcher = eventDispatcher;
        this.errorPolicy = errorPolicy;
        this.loader = loader;
    }

    public void startLoadingManifest() {
        handler.removeCallbacks(refreshRunnable);
        Uri uri;
        synchronized (manifestLock) {
            uri = manifestUri;
        }
        loader.accept(new ParsingLoad(new DataRequest(uri), 4, null), manifestCallback);
    }

    public void handleLoadCanceled(ParsingLoad load) {
        eventDispatcher.dispatch(new LoadCompletedEvent(eventDispatcher, new LoadInfo(), mediaLoadInfo(load), 1));
    }

    /** Asks the timing element's server for the time, read by the parser. */
    public void loadTimingElement(UtcTiming timing, IsoTimeParser parser) {
        loader.accept(new ParsingLoad(new DataRequest(Uri.parse(timing.value)), 5, parser), this);
    }

    /** Asks an NTP server for the time; the loader answers with it in epoch milliseconds. */
    public void loadNtpTiming() {
        loader.accept(new ParsingLoad(new DataRequest(Uri.parse(NTP_URI)), 5, null), this);
    }

    /** Without the server's time the manifest is used as it is. */
    public void onTimeSyncError(IOException error) {
        AppLog.error("Failed to resolve time offset.", error);
        processManifest(true);
    }

    /** Makes the manifest ready and, if asked, schedules the next load of a live one. */
    public void processManifest(boolean scheduleRefresh) {
        timeline = new ParsedManifestInfo(manifest, periodIdOffset, serverTimeOffsetMs);
        if (scheduleRefresh && manifest.dynamic) {
            handler.postDelayed(refreshRunnable, Math.max(0, loadStartTimeMs + manifest.minUpdatePeriodMs - SystemClock.elapsedRealtime()));
        }
    }

    /** A time load failed: it is not retried, and the manifest is used without the server's time. */
    @Override
    public RetryAction onLoadError(Loadable loadable, IOException error, int errorCount) {
        eventDispatcher.dispatch(new LoadErrorEvent(eventDispatcher, new LoadInfo(), mediaLoadInfo((ParsingLoad) loadable), error, true));
        onTimeSyncError(error);
        return RetryActions.DONT_RETRY;
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        handleLoadCanceled((ParsingLoad) loadable);
    }

    @Override
    public void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, int retryCount) {
        ParsingLoad load = (ParsingLoad) loadable;
        eventDispatcher.dispatch(new LoadStartedEvent(eventDispatcher, new LoadInfo(load.dataSpec), mediaLoadInfo(load), retryCount));
    }

    /** A time load ended: its result is the server's time when it ended. */
    @Override
    public void onManifestLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoad load = (ParsingLoad) loadable;
        eventDispatcher.dispatch(new LoadCompletedEvent(eventDispatcher, new LoadInfo(), mediaLoadInfo(load), 0));
        serverTimeOffsetMs = (Long) load.result - elapsedRealtimeMs;
        processManifest(true);
    }

    private static MediaLoadInfo mediaLoadInfo(ParsingLoad load) {
        return new MediaLoadInfo(load.type, -1, null, 0, null, TimeUtil.TIME_UNSET, TimeUtil.TIME_UNSET);
    }
}
