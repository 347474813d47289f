package app.core;

/**
 * New terms waiting for the user: the page they are on and what to run once they are accepted
 * (may be null).
 */
public final class TermsCallback {
    public final String termsUrl;
    public final NoArgFunction onAccepted;

    public TermsCallback(String termsUrl, NoArgFunction onAccepted) {
        this.termsUrl = termsUrl;
        this.onAccepted = onAccepted;
    }
}
