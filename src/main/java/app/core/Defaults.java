/*
 * Interface with no methods that exposes only the DefaultsCompanion singleton as Companion.
 */
package app.core;

public interface Defaults {

    public static final DefaultsCompanion Companion = DefaultsCompanion.INSTANCE;
}
