/*
 * Contract for matching, checking and opening content sessions.
 */
package app.core;

public interface ContentDispatcher {
    boolean canHandle(ContentRequest request);
    boolean isAvailable(ContentRequest request);
    ContentSession buildSession(SessionParams session);
}
