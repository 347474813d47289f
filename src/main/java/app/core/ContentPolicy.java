package app.core;

/** The content policy a client config carries. */
public interface ContentPolicy {
}
