package app.core;

/**
 * What a drawable layer reports to.
 */
public interface LayerCallback {}
