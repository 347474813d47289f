package app.core;

/** The component factory a client config carries. */
public interface ComponentFactory {
}
