package app.core;

import android.content.Context;
import android.os.Looper;

/** Builds an API client; the base builder builds the plain client holding what it was given. */
public class ApiClientBuilder {

    public ApiClient createClient(Context context, Looper looper, ClientConfig settings, Object options, ConnectionListener connectionCallbacks, ConnectionListener failureListener) {
        return new ApiClient(options, connectionCallbacks);
    }

    public ApiClient createSignInClient(Context context, Looper looper, ClientConfig settings, Object options, ConnectedCallback connectionCallbacks, FailureListener failureListener) {
        return new ApiClient(options, connectionCallbacks);
    }
}
