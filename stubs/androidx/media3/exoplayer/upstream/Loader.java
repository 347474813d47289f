// Stand-in for media3's Loader (not served as a jar here): only its unexpected-error wrapper.
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

public final class Loader {
    public static final class UnexpectedLoaderException extends IOException {
        public UnexpectedLoaderException(Throwable cause) {
            super(cause);
        }
    }
}
