// Stand-in for media3's DataSourceException (not served as a jar here): an IOException with a reason code.
package androidx.media3.datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }
}
