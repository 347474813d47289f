package app.core;

/**
 * The list side that a card holder reports to.
 */
public abstract class ItemListener {}
