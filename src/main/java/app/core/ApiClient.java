package app.core;

/** An API client: holds the options and connection callbacks it was built with. */
public class ApiClient {
    public final Object options;
    public final Object connectionCallbacks;

    public ApiClient(Object options, Object connectionCallbacks) {
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
    }
}
