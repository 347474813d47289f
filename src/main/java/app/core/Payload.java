package app.core;

/**
 * A payload a PayloadSource carries.
 */
public final class Payload {
}
