package app.core;

/**
 * A battery state source other sources can be built on.
 */
public abstract class BatteryProvider implements BatteryDelegate {
}
