package app.core;

/**
 * Holds one change listener.
 */
public interface ListenerHolder {
    void setListener(ChangeListener listener);

    ChangeListener getListener();
}
