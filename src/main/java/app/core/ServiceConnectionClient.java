package app.core;

import android.content.Context;
import android.os.Looper;

/** The service client built with sign-in callbacks (connected callback and failure listener). */
public final class ServiceConnectionClient extends ServiceClient {

    public ServiceConnectionClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectedCallback connectionCallbacks, FailureListener failureListener, int flags) {
        super(context, looper, serviceId, config, connectionCallbacks, failureListener, flags);
    }
}
