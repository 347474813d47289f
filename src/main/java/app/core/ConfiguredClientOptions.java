package app.core;

/** Options of the configured client (kind 2). */
public final class ConfiguredClientOptions {
}
