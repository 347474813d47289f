package app.core;

/**
 * The rest of the chain after an Interceptor.
 */
public final class InterceptChain {
}
