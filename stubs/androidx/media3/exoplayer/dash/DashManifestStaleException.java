// Stand-in for media3's DashManifestStaleException (not served as a jar here).
package androidx.media3.exoplayer.dash;

import java.io.IOException;

public final class DashManifestStaleException extends IOException {
}
