package app.core;

/** A request: its host name and raw path. */
public final class Request {
    public final String hostname;
    public final String rawPath;

    public Request(Channel channel, Settings settings, String path, HttpMethod method, int port, String hostname, String rawPath, RequestOptions options) {
        this.hostname = hostname;
        this.rawPath = rawPath;
    }
}
