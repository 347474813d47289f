package app.core;

/**
 * What a button factory's models act through; the factory hands it to each model.
 */
public interface ButtonActions {}
