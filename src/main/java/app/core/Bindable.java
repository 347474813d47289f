package app.core;

/**
 * A binding waiting for its view: the presenter the view goes to.
 */
public final class Bindable {
    public final Presenter presenter;

    public Bindable(Presenter presenter) {
        this.presenter = presenter;
    }
}
