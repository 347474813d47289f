package app.core;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * A load of one request whose answer is parsed into a result; DashSource makes them and hands
 * them to its loader.
 */
public final class ParsingLoad implements Loadable {
    public final DataRequest dataSpec;
    /** What is loaded: 4 a manifest, 5 a time. */
    public final int type;
    /** Null when the loader hands over a parsed answer (a manifest, an NTP time). */
    public final IsoTimeParser parser;
    public final StatsSource statsSource = new StatsSource();
    public Object result;

    public ParsingLoad(DataRequest dataSpec, int type, IsoTimeParser parser) {
        this.dataSpec = dataSpec;
        this.type = type;
        this.parser = parser;
    }

    /** Takes what the loader served: the URI it read from and the answer, parsed here if the load has a parser. */
    public void load(Uri servedUri, Object answer) throws IOException {
        statsSource.lastUri = servedUri;
        result = parser == null ? answer : parser.parse((InputStream) answer);
    }

    /** What the load read: the URI last read, after redirects. */
    public static final class StatsSource {
        public Uri lastUri;
    }
}
