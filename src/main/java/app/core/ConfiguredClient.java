/*
 * Builds an ApiClient from ConfiguredClientOptions and the connection callbacks.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

/** The API client built from ConfiguredClientOptions. */
public final class ConfiguredClient extends ApiClient {

    public ConfiguredClient(Context context, Looper looper, ClientConfig config, ConfiguredClientOptions options, ConnectionListener connectionCallbacks, ConnectionListener failureListener) {
        // Of the constructor's arguments, only the options and the connection callbacks reach
        // ApiClient.
        super(options, connectionCallbacks);
    }
}
