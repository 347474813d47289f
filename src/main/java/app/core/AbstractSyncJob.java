/*
 * Runs the job's body (computeResult) as a launched block. Every launch first cancels the previous
 * run held in activeJob. Lifecycle callbacks (start, set changes, non-recursive updates, data
 * updates, suspend) all funnel into launchJob, directly or through requestRelaunch or
 * scheduleStart. A launch that cannot happen yet only sets pendingRelaunch, which onStart later
 * consumes. RelaunchableJob subclasses launch even when detached or cancelled, launch again on
 * finish, and keep their run across a reset.
 */
package app.core;

import java.util.List;
import java.util.Set;

public abstract class AbstractSyncJob extends BaseJob {
    public final boolean retainable;
    /**
     * Set when a launch was deferred; onStart clears it and relaunches, and for a RelaunchableJob
     * this flag is the only thing that makes onStart relaunch.
     */
    public boolean pendingRelaunch;
    /**
     * Handle of the current run; replaced on each launch and nulled by onReset for jobs that are
     * not RelaunchableJob.
     */
    public ActiveJob activeJob;

    public abstract Object computeResult(Continuation continuation);

    public AbstractSyncJob(JobContext context, JobKey key, int[] cacheKeys, boolean expiryEnabled, BaseJob owner) {
        super(context, key, cacheKeys, expiryEnabled, owner);
        this.retainable = true;
    }

    /**
     * Bit flags in defaults override arguments: 4 empties cacheKeys, 8 forces expiry off, 16 takes
     * the owner from the config holder's defaultParent; for example defaults 12 gives empty keys
     * and no expiry while keeping owner.
     */
    public AbstractSyncJob(JobContext context, JobKey key, int[] cacheKeys, boolean expiryEnabled, BaseJob owner, int defaults) {
        this(context,
                key,
                (defaults & 4) != 0 ? new int[0] : cacheKeys,
                (defaults & 8) != 0 ? false : expiryEnabled,
                (defaults & 16) != 0 ? ((ConfigHolder) context.configHolder.getValue()).defaultParent : owner);
    }

    public final void launchJob() {
        // A RelaunchableJob may launch even when detached or cancelled; other jobs must be
        // attached and not cancelled.
        boolean ready = (isAttached() && !cancelled) || this instanceof RelaunchableJob;
        if (ready) {
            ActiveJob previous = activeJob;
            if (previous != null) {
                // Cancelling first keeps the earlier run from continuing alongside the new one.
                previous.cancel(null);
            }
            activeJob = AppComponents.launch(
                    executionContext == null ? null : executionContext,
                    null,
                    0,
                    new SyncBlock(this, null, 26),
                    3
            );
        } else {
            // Deferred: nothing is launched now, onStart picks this up.
            pendingRelaunch = true;
        }
    }

    public boolean isRetainable() {
        return retainable;
    }

    @Override
    public void onStart() {
        // Other jobs always relaunch on start; a RelaunchableJob only does when a launch was
        // deferred while it could not run.
        if (!(this instanceof RelaunchableJob) || pendingRelaunch) {
            pendingRelaunch = false;
            requestRelaunch();
        }
        super.onStart();
    }

    @Override
    public void onSetsChanged(Set cacheKeys, Set keys, Set references) {
        requestRelaunch();
    }

    @Override
    public void onSuspend() {
        if (isRetainable()) {
            scheduleStart();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (this instanceof RelaunchableJob) {
            launchJob();
        }
    }

    @Override
    public void onUpdate(UpdateSource source, List added, List removed, List updated, List unchanged, boolean recursive) {
        // Recursive updates are ignored, so only direct changes trigger a relaunch.
        if (!recursive) {
            requestRelaunch();
        }
    }

    public void requestRelaunch() {
        launchJob();
    }

    @Override
    public void onReset() {
        cancelled = false;
        // A RelaunchableJob keeps its active run through a reset; other jobs drop it.
        if (!(this instanceof RelaunchableJob)) {
            ActiveJob previous = activeJob;
            if (previous != null) {
                previous.cancel(null);
            }
            activeJob = null;
        }
    }

    public final void scheduleStart() {
        // Only a detached RelaunchableJob defers here; every other case launches immediately.
        boolean awaitingAttach = (this instanceof RelaunchableJob) && !isAttached();
        if (awaitingAttach) {
            pendingRelaunch = true;
        } else {
            requestRelaunch();
        }
    }

    public void onDataUpdate(DataUpdate update) {
        launchJob();
    }
}
