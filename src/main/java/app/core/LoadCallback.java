package app.core;

import java.io.IOException;

/**
 * Told of a load's start, end, cancellation and failure; on failure it decides whether to retry.
 */
public interface LoadCallback {
    RetryAction onLoadError(Loadable loadable, IOException error, int errorCount);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, int retryCount);

    /** The load ended at elapsedRealtimeMs after running loadDurationMs. */
    void onManifestLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);
}
