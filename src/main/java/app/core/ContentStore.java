package app.core;

/** The content store a client config carries. */
public interface ContentStore {
}
