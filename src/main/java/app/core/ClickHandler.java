/*
 * Declares a handler type that adds no members to EventHandler.
 */
package app.core;

public interface ClickHandler extends EventHandler {}
