package app.core;

/** The network client a client config carries. */
public interface NetworkClient {
}
