package app.core;

/** Options of the linked client (kind 3). */
public final class LinkedClientOptions {
}
