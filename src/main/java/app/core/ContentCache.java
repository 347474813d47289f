package app.core;

/** The content cache a client config carries. */
public interface ContentCache {
}
