package app.core;

/** The limits a client config carries. */
public interface LimitsConfig {
}
