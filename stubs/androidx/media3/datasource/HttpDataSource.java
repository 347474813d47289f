// Stand-in for media3's HttpDataSource (not served as a jar here): only its cleartext refusal.
package androidx.media3.datasource;

import java.io.IOException;

public interface HttpDataSource {
    class CleartextNotPermittedException extends IOException {
        public CleartextNotPermittedException(String message) {
            super(message);
        }
    }
}
