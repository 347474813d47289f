package app.core;

/**
 * The card a tip is shown on, handed to the tip's actions.
 */
public final class TipCard {
}
