package app.core;

/** A request: its channel, settings, path, method, port, host name, raw path and options. */
public final class Request {
    public final Channel channel;
    public final Settings settings;
    public final String path;
    public final HttpMethod method;
    public final int port;
    public final String hostname;
    public final String rawPath;
    public final RequestOptions options;

    public Request(Channel channel, Settings settings, String path, HttpMethod method, int port, String hostname, String rawPath, RequestOptions options) {
        this.channel = channel;
        this.settings = settings;
        this.path = path;
        this.method = method;
        this.port = port;
        this.hostname = hostname;
        this.rawPath = rawPath;
        this.options = options;
    }
}
