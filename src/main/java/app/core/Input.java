package app.core;

/**
 * The input a future's steps work on.
 */
public interface Input {
}
