package app.core;

/**
 * A device description.
 */
public abstract class DeviceBase {
}
