package app.core;

/**
 * A temperature unit; value is how it is stored.
 */
public enum TemperatureUnit {
    CELSIUS(0),
    FAHRENHEIT(1);

    public final int value;

    TemperatureUnit(int value) {
        this.value = value;
    }
}
