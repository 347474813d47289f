package app.core;

/** Extra options of a request. */
public final class RequestOptions {
}
