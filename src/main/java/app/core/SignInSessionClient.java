package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/** The sign-in session client; its options are the sign-in arguments bundle. */
public final class SignInSessionClient extends ApiClient {

    public SignInSessionClient(Context context, Looper looper, ClientConfig config, Bundle signInArgs, ConnectedCallback connectionCallbacks, FailureListener failureListener) {
        super(signInArgs, connectionCallbacks);
    }
}
