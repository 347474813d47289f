package app.core;

/**
 * The holder's items together with the wrapped provider.
 */
public final class Combined {
    public final Iterable items;
    public final Wrapper wrapper;

    public Combined(Iterable items, Wrapper wrapper) {
        this.items = items;
        this.wrapper = wrapper;
    }
}
