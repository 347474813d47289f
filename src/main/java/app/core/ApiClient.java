package app.core;

import android.content.Context;
import android.os.Looper;

/** An API client: holds the context, looper, config, options and callbacks it was built with. */
public class ApiClient {
    public final Context context;
    public final Looper looper;
    public final ClientConfig config;
    public final Object options;
    public final Object connectionCallbacks;
    public final Object failureListener;

    public ApiClient(Context context, Looper looper, ClientConfig config, Object options, Object connectionCallbacks, Object failureListener) {
        this.context = context;
        this.looper = looper;
        this.config = config;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.failureListener = failureListener;
    }
}
