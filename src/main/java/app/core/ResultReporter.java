/*
 * Listens for a task's completion and posts its outcome to the host's handler as message 18 with a
 * ReportMessage. Before reporting it requires the host to be enabled, the global override not to
 * be disabled, a pending entry for this key, and a RetryableJob on that entry. Retry settings
 * start from fixed defaults, are replaced by the override, and for an unfinished job with retry
 * state must also pass findRetryConfig. The outcome is reduced to a status code and an error code,
 * and timing fields are filled only when reporting of timing is on.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ResultReporter implements CompletionListener {
    public final ReporterHost client;
    public final RequestKey key;
    public final int requestCode;
    public final long timeoutMillis;
    public final long startTimeMillis;

    public ResultReporter(ReporterHost client, int requestCode, RequestKey key, long timeoutMillis, long startTimeMillis) {
        this.client = client;
        this.requestCode = requestCode;
        this.key = key;
        this.timeoutMillis = timeoutMillis;
        this.startTimeMillis = startTimeMillis;
    }

    // Returns the job's retry config when it applies to the given code and the entry is below its attempt limit.
    public static RetryConfig findRetryConfig(RequestEntry entry, RetryableJob job, int code) {
        RetryState state = job.retryState;
        RetryConfig config = state == null ? null : state.config;

        if (config == null || !config.enabled) {
            return null;
        }

        boolean allowed = true;
        // allowedCodes wins whenever present; blockedCodes is consulted only when allowedCodes is
        // null. Example: allowedCodes {7}, code 7, attempts 2, maxAttempts 3 returns the config;
        // code 8 returns null.
        if (config.allowedCodes != null) {
            allowed = false;
            for (int id : config.allowedCodes) {
                if (id == code) {
                    allowed = true;
                    break;
                }
            }
        } else if (config.blockedCodes != null) {
            for (int id : config.blockedCodes) {
                if (id == code) {
                    allowed = false;
                    break;
                }
            }
        }

        if (allowed && entry.attempts < config.maxAttempts) {
            return config;
        }
        return null;
    }

    @Override
    public final void onComplete(TaskResult task) {
        if (!client.isEnabled()) {
            return;
        }

        RetryOverride override = ConfigProvider.get().override;
        if (override != null && !override.enabled) {
            return;
        }

        ReporterHost client = this.client;
        RequestEntry entry = client.pendingRequests.get(this.key);
        if (entry == null) {
            return;
        }

        ApiJob job = entry.job;
        if (!(job instanceof RetryableJob)) {
            return;
        }
        RetryableJob retryable = (RetryableJob) job;

        long timeoutMillis = this.timeoutMillis;
        // Timing is reported only for a positive timeout.
        boolean shouldReport = timeoutMillis > 0;

        int overrideCode = 0;
        // Defaults used when no override exists: sleep 5000, at most 100 attempts, code 0.
        int sleepMillis = 5000;
        int maxAttempts = 100;

        if (override != null) {
            shouldReport = shouldReport && override.timingEnabled;
            sleepMillis = override.sleepMillis;
            maxAttempts = override.limit;
            overrideCode = override.code;

            if (retryable.retryState != null && !retryable.isFinished()) {
                RetryConfig config = findRetryConfig(entry, retryable, this.requestCode);
                // A still-running retrying job whose config rejects this request code or has used
                // up its attempts reports nothing.
                if (config == null) {
                    return;
                }

                // This replaces the override's timing flag rather than combining with it.
                shouldReport = config.delayed && this.timeoutMillis > 0;
                maxAttempts = config.maxAttempts;
            }
        }

        int statusCode;
        int errorCode;
        // Outcome mapping: success gives 0/0, cancellation 100/-1, an ApiException its status code
        // and the connection result's error code (or -1), any other failure 101/-1.
        if (task.isSuccessful()) {
            statusCode = 0;
            errorCode = 0;
        } else if (task.canceled) {
            statusCode = 100;
            errorCode = -1;
        } else {
            Exception cause = task.getException();
            if (cause instanceof ApiException) {
                ApiException apiException = (ApiException) cause;
                Status status = apiException.mStatus;
                statusCode = status.statusCode;

                ConnectionOutcome connectionResult = status.connectionResult;
                errorCode = connectionResult != null ? connectionResult.errorCode : -1;
            } else {
                statusCode = 101;
                errorCode = -1;
            }
        }

        long launchDelayMillis;
        long timeoutAt;
        int elapsedMillis;

        if (shouldReport) {
            launchDelayMillis = this.timeoutMillis;
            timeoutAt = this.startTimeMillis;
            // Elapsed time is SystemClock.elapsedRealtime minus startTimeMillis, for example 4500
            // minus 1000 gives 3500; timeoutAt then receives the wall-clock time.
            elapsedMillis = (int) (SystemClock.elapsedRealtime() - timeoutAt);
            timeoutAt = System.currentTimeMillis();
        } else {
            launchDelayMillis = 0;
            timeoutAt = 0;
            // -1 elapsed and zero times mark a report without timing.
            elapsedMillis = -1;
        }

        int requestCode = this.requestCode;
        // The attempt count comes from the job, not from the pending entry used in
        // findRetryConfig.
        int startAttempt = retryable.attempts;

        ReportData report = new ReportData(
                requestCode,
                statusCode,
                errorCode,
                launchDelayMillis,
                timeoutAt,
                null,
                null,
                startAttempt,
                elapsedMillis
        );

        ReportMessage message = new ReportMessage(report, overrideCode, sleepMillis, maxAttempts);
        ReporterHost host = client;
        Handler handler = host.handler;
        // Posting through the host's handler hands processing of the report to that handler's
        // thread.
        handler.sendMessage(handler.obtainMessage(18, message));
    }
}
