package app.core;

/**
 * How jobs are scheduled; NONE schedules nothing ahead.
 */
public enum ScheduleMode {
    NONE
}
