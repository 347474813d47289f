/*
 * Builds the API client that has no options: the constructor passes null as the options and
 * forwards the connection callbacks to ApiClient.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

/** The standard API client, built without options. */
public final class StandardClient extends ApiClient {

    public StandardClient(Context context, Looper looper, ClientConfig config, ConnectionListener connectionCallbacks, ConnectionListener failureListener) {
        super(null, connectionCallbacks);
    }
}
