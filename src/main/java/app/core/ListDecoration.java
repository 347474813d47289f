package app.core;

/**
 * Extra layout for a list entry; sizeProvider gives the entry's size.
 */
public abstract class ListDecoration {
    public NoArgFunction sizeProvider;
}
