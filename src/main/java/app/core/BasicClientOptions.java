package app.core;

/** Options of the basic client (kind 5). */
public final class BasicClientOptions {
}
