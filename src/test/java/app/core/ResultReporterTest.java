/*
 * Checks how a ResultReporter turns a finished task into a ReportMessage sent through the host's
 * handler. The request is looked up by key in the host's pendingRequests map. Each report call
 * seeds that map, completes a reporter and idles the main looper so the handler callback captures
 * the message in sent; a null result means nothing was posted. The first test covers outcome
 * codes, timing fields and cases that post nothing. The second covers the global retry override
 * and the RetryConfig rules.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReporterTest {
    final RequestKey key = new RequestKey();
    ReportMessage sent;
    /**
     * The callback fails the test on any message whose what is not 18. The true argument is the
     * enabled flag that the disabled host below turns off.
     */
    final ReporterHost host = new ReporterHost(new Handler(Looper.getMainLooper(), m -> {
        assertEquals(18, m.what);
        sent = (ReportMessage) m.obj;
        return true;
    }), true);

    ReportMessage report(ApiJob job, int attempts, int code, long timeout, TaskResult task) {
        sent = null;
        host.pendingRequests.put(key, new RequestEntry(job, attempts));
        // The start time 40 ms in the past is why elapsedMillis reads 40 whenever timing is
        // recorded. Idling afterwards delivers the posted message; without it, sent would stay
        // null.
        new ResultReporter(host, code, key, timeout, SystemClock.elapsedRealtime() - 40).onComplete(task);
        shadowOf(Looper.getMainLooper()).idle();
        return sent;
    }

    ReportMessage report(RetryConfig config, int attempts, int code) {
        return report(new RetryableJob(new RetryState(config), 2), attempts, code, 0, new TaskResult(1, null, false));
    }

    static String codes(ReportMessage m) {
        return m.report.statusCode + "/" + m.report.errorCode;
    }

    @Test
    public void reportsTheOutcomeCodes() {
        ConfigProvider.get().override = null;
        RetryableJob job = new RetryableJob(null, 2);
        ReportMessage m = report(job, 0, 9, 0, new TaskResult("ok", null, false));
        assertEquals("0/0", codes(m));
        assertEquals(9, m.report.requestCode);
        assertEquals(2, m.report.startAttempt);
        assertEquals(-1, m.report.elapsedMillis);
        assertEquals(0, m.report.launchDelayMillis);
        assertEquals(5000, m.sleepMillis);
        assertEquals(100, m.maxAttempts);
        // Expected code pairs are: cancellation gives 100/-1, and an ApiException gives its status
        // code plus the ConnectionOutcome code, or -1 when that is null. Any other exception gives
        // 101/-1.
        assertEquals("100/-1", codes(report(job, 0, 9, 0, new TaskResult(null, new CancellationException(), true))));
        assertEquals("7/3", codes(report(job, 0, 9, 0, new TaskResult(null, new ApiException(new Status(7, new ConnectionOutcome(3))), false))));
        assertEquals("8/-1", codes(report(job, 0, 9, 0, new TaskResult(null, new ApiException(new Status(8, null)), false))));
        assertEquals("101/-1", codes(report(job, 0, 9, 0, new TaskResult(null, new RuntimeException(), false))));

        m = report(job, 0, 9, 500, new TaskResult("ok", null, false));
        assertEquals(500, m.report.launchDelayMillis);
        assertEquals(40, m.report.elapsedMillis);
        assertEquals(System.currentTimeMillis(), m.report.timeoutAt, 1000);

        // A plain ApiJob posts nothing, unlike a RetryableJob.
        assertNull(report(new ApiJob(), 0, 9, 0, new TaskResult("ok", null, false)));
        host.pendingRequests.clear();
        // Two more cases must post nothing: the key missing from the map, and a host built
        // disabled. One idle checks both, since the previous report already left sent null.
        new ResultReporter(host, 9, key, 0, 0).onComplete(new TaskResult("ok", null, false));
        ReporterHost off = new ReporterHost(host.handler, false);
        off.pendingRequests.put(key, new RequestEntry(job, 0));
        new ResultReporter(off, 9, key, 0, 0).onComplete(new TaskResult("ok", null, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sent);
    }

    @Test
    public void overrideAndRetryConfigRules() {
        ConfigProvider.get().override = new RetryOverride(false, true, 1, 2, 3);
        assertNull(report(null, 0, 5));
        ConfigProvider.get().override = new RetryOverride(true, false, 1000, 4, 6);
        RetryableJob job = new RetryableJob(null, 0);
        ReportMessage m = report(job, 0, 5, 500, new TaskResult("ok", null, false));
        assertEquals(-1, m.report.elapsedMillis);
        assertEquals("6 1000 4", m.overrideCode + " " + m.sleepMillis + " " + m.maxAttempts);

        // Cases use request code 5. A non-null first list holding 5 gives maxAttempts 3 even
        // though the second list also holds 5, until attempts reach 3. With a null first list, a
        // second list holding 5 blocks the report, while one without it allows it. A false first
        // flag posts nothing.
        int[] five = {5};
        assertEquals(3, report(new RetryConfig(true, five, five, 3, false), 2, 5).maxAttempts);
        assertNull(report(new RetryConfig(true, five, null, 3, false), 3, 5));
        assertNull(report(new RetryConfig(true, new int[] {6}, null, 3, false), 0, 5));
        assertNull(report(new RetryConfig(true, null, five, 3, false), 0, 5));
        assertEquals(3, report(new RetryConfig(true, null, new int[] {6}, 3, false), 0, 5).maxAttempts);
        assertNull(report(new RetryConfig(false, null, null, 3, false), 0, 5));

        job = new RetryableJob(new RetryState(new RetryConfig(true, null, null, 3, true)), 0);
        assertEquals(40, report(job, 0, 5, 500, new TaskResult("ok", null, false)).report.elapsedMillis);
        assertEquals(-1, report(job, 0, 5, 0, new TaskResult("ok", null, false)).report.elapsedMillis);
        job.finished = true;
        // The finished job still reports at nine attempts, and its maxAttempts 4 matches the
        // override still in force.
        assertEquals(4, report(job, 9, 5, 500, new TaskResult("ok", null, false)).maxAttempts);
        ConfigProvider.get().override = null;
    }
}
