package app.core;

/**
 * An entry that a card holder binds.
 */
public abstract class ListItem {}
