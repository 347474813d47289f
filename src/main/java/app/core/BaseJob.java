package app.core;

import java.util.List;
import java.util.Set;

/**
 * A job with the cache keys it reads and an owner job; its hooks are called as
 * it starts, suspends, finishes, resets and sees its data change.
 */
public abstract class BaseJob {
    public final int[] cacheKeys;
    public final boolean expiryEnabled;
    public final BaseJob owner;
    public boolean cancelled;
    /** Where the job's work runs; null runs it on the main thread. */
    public Scope executionContext;

    protected BaseJob(JobContext context, JobKey key, int[] cacheKeys, boolean expiryEnabled, BaseJob owner) {
        this.cacheKeys = cacheKeys;
        this.expiryEnabled = expiryEnabled;
        this.owner = owner;
    }

    /** A job stays attached while every owner above it is alive (not cancelled). */
    public boolean isAttached() {
        return owner == null || (!owner.cancelled && owner.isAttached());
    }

    /** Nothing to do at this level. */
    public void onStart() {
    }

    /** A finished job counts as cancelled until it is reset. */
    public void onFinish() {
        cancelled = true;
    }

    public abstract void onSuspend();

    public abstract void onReset();

    public abstract void onSetsChanged(Set cacheKeys, Set keys, Set references);

    public abstract void onUpdate(UpdateSource source, List added, List removed, List updated, List unchanged, boolean recursive);
}
