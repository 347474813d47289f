package app.core;

/**
 * The app's language, looked up as a component; LocaleSettings implements it.
 */
public interface LocaleProvider {
}
