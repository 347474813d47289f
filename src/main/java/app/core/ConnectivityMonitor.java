package app.core;

/**
 * The network and weather-location state, looked up as a component; WeatherSettings implements it.
 */
public interface ConnectivityMonitor {
}
