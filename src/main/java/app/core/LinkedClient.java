/*
 * Hands only the options and connection callbacks to ApiClient; the context, looper, config and
 * failure listener go no further.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

/** The API client built from LinkedClientOptions. */
public final class LinkedClient extends ApiClient {

    public LinkedClient(Context context, Looper looper, ClientConfig config, LinkedClientOptions options, ConnectionListener connectionCallbacks, ConnectionListener failureListener) {
        super(options, connectionCallbacks);
    }
}
