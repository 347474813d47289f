/*
 * Builds Request objects that share one channel and settings, with a bit mask choosing which
 * request fields are derived or cleared.
 */
package app.core;

public final class RequestFactory {
    public final Channel channel;
    public final Settings settings;

    public RequestFactory(Channel channel, Settings settings) {
        this.channel = channel;
        this.settings = settings;
    }

    // Bit 8 of mask derives the host name from the path; bit 16 drops the raw path.
    public static Request createRequest(RequestFactory requestFactory, String path, HttpMethod httpMethod, int port, String hostname, String rawPath, RequestOptions requestOptions, int mask) {
        // When the mask includes 8, the hostname argument is ignored; for example, mask 24 takes
        // path segment 2 as the host and also nulls rawPath.
        String resolvedHostname = (mask & 8) != 0 ? StringUtil.pathSegment(path, 2) : hostname;
        if ((mask & 16) != 0) {
           rawPath = null;
        }
        return new Request(requestFactory.channel, requestFactory.settings, path, httpMethod, port, resolvedHostname, rawPath, requestOptions);
    }
}
