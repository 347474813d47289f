package app.core;

/** A request's HTTP method. */
public final class HttpMethod {
}
