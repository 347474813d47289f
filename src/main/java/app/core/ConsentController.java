package app.core;

import android.content.SharedPreferences;

/**
 * Records the user's acceptance of the app's terms; pendingCallback holds the terms waiting for it.
 */
public final class ConsentController {
    public static final String KEY_TERMS_ACCEPTED = "terms_accepted";

    public final SharedPreferences preferences;
    public TermsCallback pendingCallback;

    public ConsentController(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores the acceptance, clears the pending terms and runs their callback, if any. */
    public void accept(TermsCallback callback) {
        preferences.edit().putBoolean(KEY_TERMS_ACCEPTED, true).apply();
        pendingCallback = null;
        if (callback != null && callback.onAccepted != null) {
            callback.onAccepted.invoke();
        }
    }
}
