/*
 * Builds an ApiClient that gets null options and, of its constructor arguments, only the
 * connection callbacks.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

/** The default API client, built without options. */
public final class DefaultClient extends ApiClient {

    public DefaultClient(Context context, Looper looper, ClientConfig config, ConnectionListener connectionCallbacks, ConnectionListener failureListener) {
        super(null, connectionCallbacks);
    }
}
