package app.core;

/** Callback of a sign-in client told when it is connected. */
public interface ConnectedCallback {
}
