package app.core;

import android.net.Uri;

/**
 * What a load asks for.
 */
public final class DataRequest {
    public final Uri uri;

    public DataRequest(Uri uri) {
        this.uri = uri;
    }
}
