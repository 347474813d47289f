package app.core;

/**
 * The usage breaker switch, looked up as a component; ToggleSetting implements it.
 */
public interface ToggleSettingSource {
}
