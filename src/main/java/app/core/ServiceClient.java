/*
 * Keeps the service number; only the connection callbacks reach ApiClient, and the other
 * constructor arguments are not kept.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

/** An API client bound to a numbered service. */
public class ServiceClient extends ApiClient {
    public final int serviceId;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, Object connectionCallbacks, Object failureListener, int flags) {
        super(null, connectionCallbacks);
        this.serviceId = serviceId;
    }
}
