package app.core;

/** A client's session: its id, or null when it has none. */
public final class SessionState {
    public final Integer sessionId;

    public SessionState(Integer sessionId) {
        this.sessionId = sessionId;
    }
}
