// Stand-in for media3's ParserException (not served as a jar here).
package androidx.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
