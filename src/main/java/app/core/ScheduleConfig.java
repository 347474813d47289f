package app.core;

/**
 * A scheduling configuration: the mode jobs are scheduled in.
 */
public final class ScheduleConfig {
    public final ScheduleMode mode;

    public ScheduleConfig(ScheduleMode mode) {
        this.mode = mode;
    }
}
