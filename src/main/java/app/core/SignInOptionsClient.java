/*
 * Builds an API client from Google sign-in options; the constructor hands the options and the
 * connection callbacks to ApiClient's constructor.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The API client built from sign-in options. */
public final class SignInOptionsClient extends ApiClient {

    public SignInOptionsClient(Context context, Looper looper, ClientConfig config, GoogleSignInOptions options, ConnectionListener connectionCallbacks, ConnectionListener failureListener) {
        super(options, connectionCallbacks);
    }
}
