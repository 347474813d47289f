package app.core;

/**
 * The launcher font, looked up as a component; FontManager implements it.
 */
public interface FontProvider {
}
