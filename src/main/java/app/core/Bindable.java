package app.core;

/**
 * A binding waiting for its view: the presenter the view goes to.
 */
public final class Bindable {
    public final Presenter context;

    public Bindable(Presenter context) {
        this.context = context;
    }
}
