package app.core;

/** Options of the clients that take none (kinds 7, 8 and 9). */
public final class EmptyOptions {
}
