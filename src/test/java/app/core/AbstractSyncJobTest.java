/*
 * Checks AbstractSyncJob's launch, cancel and lifecycle rules with a small Job whose computeResult
 * counts its own runs, so each test can tell how many runs actually computed. Work posted to the
 * main looper only runs when idle() drains it under Robolectric, so assertions made before idle()
 * see the job's state before any run has computed.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractSyncJobTest {
    static class Job extends AbstractSyncJob {
        int runs;

        Job(BaseJob owner, JobContext context, int defaults) {
            super(context, null, new int[]{7}, true, owner, defaults);
        }

        @Override
        public Object computeResult(Continuation continuation) {
            // Returns the new run count, so the first run that computes yields 1.
            return ++runs;
        }
    }

    static class Relaunching extends Job implements RelaunchableJob {
        Relaunching(BaseJob owner) {
            super(owner, null, 0);
        }
    }

    /**
     * Builds an owner that has already had onFinish, so a job created with it starts out unable to
     * launch.
     */
    static Job dead() {
        Job owner = new Job(null, null, 0);
        owner.onFinish();
        return owner;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchCancelsThePreviousRun() {
        Job job = new Job(null, null, 0);
        job.launchJob();
        ActiveJob first = job.activeJob;
        job.onUpdate(null, null, null, null, null, false);
        ActiveJob second = job.activeJob;
        // The update with a false last argument cancels the first run and starts a second one. The
        // update with a true last argument leaves the second run in place.
        job.onUpdate(null, null, null, null, null, true);
        assertTrue(first.cancelled);
        assertSame(second, job.activeJob);
        // Only the second run computes, so runs is 1 and that run's result is 1.
        idle();
        assertEquals(1, job.runs);
        assertEquals(1, second.result);
        job.onReset();
        assertTrue(second.cancelled);
        assertNull(job.activeJob);
    }

    @Test
    public void detachedJobDefersUntilStart() {
        Job owner = dead();
        Job job = new Job(owner, null, 0);
        // While the owner is finished, a data update launches nothing. After the owner resets,
        // onStart launches the held-back run and clears pendingRelaunch.
        job.onDataUpdate(null);
        assertNull(job.activeJob);
        owner.onReset();
        job.onStart();
        assertFalse(job.pendingRelaunch);
        idle();
        assertEquals(1, job.runs);
    }

    @Test
    public void relaunchableJob() {
        Relaunching job = new Relaunching(dead());
        job.launchJob();
        ActiveJob first = job.activeJob;
        // For a RelaunchableJob, onReset keeps the current run. onSuspend marks it for relaunch,
        // and the next onStart replaces the run. A second onStart with nothing pending changes
        // nothing.
        job.onReset();
        assertSame(first, job.activeJob);
        job.onSuspend();
        assertTrue(job.pendingRelaunch);
        job.onStart();
        ActiveJob second = job.activeJob;
        assertTrue(first.cancelled);
        job.onStart();
        assertSame(second, job.activeJob);
        job.onFinish();
        assertTrue(second.cancelled);
        idle();
        assertEquals(1, job.runs);
    }

    @Test
    public void defaultBits() {
        Job parent = new Job(null, null, 0);
        // With defaults bits 4, 8 and 16, the single cache key and the true expiry flag from the
        // Job constructor are both dropped, and the owner comes from the context's lazily built
        // ConfigHolder instead of the null passed in.
        Job job = new Job(null, new JobContext(new SafeLazy(() -> new ConfigHolder(parent))), 4 | 8 | 16);
        assertEquals(0, job.cacheKeys.length);
        assertFalse(job.expiryEnabled);
        assertSame(parent, job.owner);
    }
}
