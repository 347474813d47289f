package app.core;

/**
 * Where an input field is styled.
 */
public interface InputScope {}
