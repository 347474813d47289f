package app.core;

import android.content.Context;
import android.os.Looper;

/** The basic API client, built without options. */
public final class BasicClient extends ApiClient {

    public BasicClient(Context context, Looper looper, ClientConfig config, ConnectionListener connectionCallbacks, ConnectionListener failureListener) {
        super(null, connectionCallbacks);
    }
}
