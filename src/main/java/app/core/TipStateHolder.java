package app.core;

/**
 * The shown tips' state, handed to each tip provider.
 */
public final class TipStateHolder {
}
