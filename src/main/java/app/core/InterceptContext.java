package app.core;

/**
 * The request an Interceptor is asked about.
 */
public final class InterceptContext {
}
