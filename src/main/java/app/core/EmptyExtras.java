/*
 * One shared instance stands for no extras; the private constructor allows no other.
 */
package app.core;

/**
 * No extras.
 */
public final class EmptyExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
