package app.core;

/** Options of the standard client (kind 4). */
public final class StandardClientOptions {
}
