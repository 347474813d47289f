package app.core;

/**
 * The home swap, looked up as a component; HomeSwapController implements it.
 */
public interface HomeSwapProvider {
}
