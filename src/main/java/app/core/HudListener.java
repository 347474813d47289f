package app.core;

/**
 * Listens to the heads-up display that secret commands are typed into.
 */
public interface HudListener {
}
