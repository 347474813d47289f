package app.core;

/**
 * A source of battery state; each value is null when unknown.
 */
public interface BatteryDelegate {
    String getLabel();

    Boolean isCharging();

    Integer getPercentage();
}
