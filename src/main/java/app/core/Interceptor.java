package app.core;

/**
 * Answers a request passing along a chain, instead of or before the chain's next link.
 */
public interface Interceptor {
    Object intercept(InterceptContext context, InterceptChain chain);
}
