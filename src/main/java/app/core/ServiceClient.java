package app.core;

import android.content.Context;
import android.os.Looper;

/** An API client bound to a numbered service, with its flags. */
public class ServiceClient extends ApiClient {
    public final int serviceId;
    public final int flags;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, Object connectionCallbacks, Object failureListener, int flags) {
        super(context, looper, config, null, connectionCallbacks, failureListener);
        this.serviceId = serviceId;
        this.flags = flags;
    }
}
