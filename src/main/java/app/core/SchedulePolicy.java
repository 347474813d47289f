/*
 * Abstract scheduling policy: subclasses schedule a JobRequest, report a delay in milliseconds,
 * and create a JobTask.
 */
package app.core;

public abstract class SchedulePolicy {

    public static final ScheduleConfig DEFAULT = new ScheduleConfig(ScheduleMode.NONE);

    public abstract void schedule(JobRequest request);

    public abstract long delayMillis();

    public abstract JobTask createTask();
}
