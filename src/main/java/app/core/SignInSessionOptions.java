package app.core;

/** Options of the sign-in session client (kind 0). */
public final class SignInSessionOptions {
}
