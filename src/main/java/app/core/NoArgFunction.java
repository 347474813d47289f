package app.core;

/**
 * A function without arguments.
 */
public interface NoArgFunction {
    Object invoke();
}
