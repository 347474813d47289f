/*
 * Checked exception that declares no fields and has only the implicit no-argument constructor.
 */
package app.core;

public final class SettingsException extends Exception {}
