package app.core;

/** The settings a request is sent with. */
public final class Settings {
}
